/*
 * Builds a bar chart from one row of a score table. The constructor stores its inputs, copies row
 * selectedIndex into a one-row data set, then configures an LLChart2D with the titles, labels and
 * sizing. The chart is created once, and getBarChart returns that same instance.
 */
import net.sourceforge.chart2d.LLChart2D;
import net.sourceforge.chart2d.LLChartArea;
import net.sourceforge.chart2d.YAxisArea;

public class BarChart
{
    // vars
    float[][] data = null;
    float[][] dataSets = null;
    int selectedIndex;
    String[] headers = null;
    LLChart2D theChart = null;
    int numOfProjects;
    String chartHeader = null;
    String units = null;

    public BarChart(float[][] data, int selectedIndex, String[] headers, int numOfProjects, String chartHeader, String units) {
        this.data = data;
        this.selectedIndex = selectedIndex;
        this.headers = headers;
        this.numOfProjects = numOfProjects;
        this.chartHeader = chartHeader;
        this.units = units;
        // A null unit string becomes empty, so the x-axis title set in generateChart is a string.
        if(this.units == null)
            this.units = "";

        // parseData must run first, because generateChart hands dataSets to the chart area.
        parseData();
        generateChart();
    }

    private void parseData() {
        // Only the first numOfProjects values of the chosen row are copied, and a shorter row
        // throws ArrayIndexOutOfBoundsException. For example, row 2 with 3 projects gives
        // {{data[2][0], data[2][1], data[2][2]}}.
        dataSets = new float[1][numOfProjects];
        for(int i=0; i<numOfProjects; ++i)
            dataSets[0][i] = data[selectedIndex][i];
    }

    private void generateChart() {
        theChart = new LLChart2D();

        LLChartArea chartArea = theChart.getChartArea();
        chartArea.setTitle(chartHeader);
        chartArea.setDataSets(dataSets);

        // xaxis
        chartArea.getXAxis().setTitle(units);

        // yaxis
        YAxisArea yAxis = chartArea.getYAxis();
        yAxis.setTitle("Results");
        yAxis.getTextList().setLabels(headers);
        yAxis.setJustifications(0, 3);

        // legend
        chartArea.setLegendExistence(false);

        // set auto size
        chartArea.setAutoSizes(true,true);
    }

    public LLChart2D getBarChart() {
        return theChart;
    }
}
