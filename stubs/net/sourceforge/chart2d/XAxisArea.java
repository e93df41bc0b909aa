// Stand-in for the Chart2D chart library's XAxisArea, which no registry serves: the value axis
// under the bars, with its title and a scale from 0 to a round number.
package net.sourceforge.chart2d;

public class XAxisArea extends Area
{
	float maximum = 1f;
	float step = 0.2f;

	/**
	 * Sets the scale to run from 0 to the first multiple of a 1, 2 or 5 step at or above largest,
	 * in 5 to 10 steps, e.g. 123 gives 0 to 140 in steps of 20.
	 */
	void setScale(float largest)
	{
		if (largest <= 0)
			largest = 1f;
		step = (float) Math.pow(10, Math.floor(Math.log10(largest)));
		if (largest / step < 5)
			step /= 2;
		if (largest / step < 5)
			step /= 2.5f;
		maximum = (float) Math.ceil(largest / step) * step;
	}
}
