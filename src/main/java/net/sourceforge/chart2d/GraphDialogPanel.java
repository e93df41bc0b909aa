/*
 * Provides a Swing form for viewing and editing the display settings of one GraphArea. The
 * constructor lays labelled controls on a GridBagLayout grid: labels in column 0, the control or
 * True button in column 1, the False button in column 2, one setting per row from 0 to 20.
 * updateChartDialog copies the graph's current values into the controls, and updateChart writes
 * the edited values back through stringToPosNum and the graph's setters. Colors are kept only as
 * the background of their buttons, which actionPerformed changes through a JColorChooser, so
 * nothing reaches the graph until updateChart runs. Text fields start empty and radio pairs
 * unselected, so updateChartDialog should run before the panel is shown or applied.
 */
package net.sourceforge.chart2d;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The panel that pops up for a GraphDialog. Part of the chart2d package.
 * 
 */
public class GraphDialogPanel extends JPanel
implements ActionListener
{
	/**
	 * The one graph this panel reads from in updateChartDialog and writes to in updateChart; set
	 * only by the constructor, and every getter and setter call in both update methods goes
	 * through it.
	 */
	private GraphArea graph;

	// general
	private JRadioButton backgroundTrueButton;
	/**
	 * Each setting with a True/False pair is stored as two buttons in one ButtonGroup;
	 * updateChartDialog sets both, while updateChart reads only the True button, so an unselected
	 * pair is applied as false.
	 */
	private JRadioButton backgroundFalseButton;
	/**
	 * Color buttons carry no text; their background color is both the swatch the user sees and the
	 * value updateChart sends to the graph.
	 */
	private JButton backgroundColorButton;
	/**
	 * Thickness fields hold free text that is only parsed, by stringToPosNum, when updateChart
	 * runs; updateChartDialog fills them with Integer.toString of the graph's integer values.
	 */
	private JTextField borderThicknessField;
	private JButton lowerBorderColorButton;
	private JButton upperBorderColorButton;
	private JRadioButton verticalLinesTrueButton;
	private JRadioButton verticalLinesFalseButton;
	private JTextField verticalLinesThicknessField;
	/**
	 * The three item strings added to this box in the constructor are compared literally in
	 * updateChartDialog and updateChart, so all three places must be changed together.
	 */
	private JComboBox verticalLinesStyleBox;
	private JButton verticalLinesColorButton;
	private JRadioButton horizontalLinesTrueButton;
	private JRadioButton horizontalLinesFalseButton;
	private JTextField horizontalLinesThicknessField;
	private JComboBox horizontalLinesStyleBox;
	private JButton horizontalLinesColorButton;
	private JRadioButton alignmentTrueButton;
	private JRadioButton alignmentFalseButton;
	private JRadioButton barsTrueButton;
	private JRadioButton barsFalseButton;
	private JTextField barsThicknessField;
	private JRadioButton linesTrueButton;
	private JRadioButton linesFalseButton;
	private JTextField linesThicknessField;
	private JRadioButton dotsTrueButton;
	private JRadioButton dotsFalseButton;
	private JTextField dotsThicknessField;
	private JTextField gapsThicknessField;

	/**
	 * Construct a new GraphDialogPanel.
	 */
	public GraphDialogPanel(GraphArea graph)
	{
		// Kept for the update methods only; the constructor itself never calls the graph, so the
		// controls show blank or default values until updateChartDialog runs.
		this.graph = graph;

		// A single constraints object is reused for every component; GridBagLayout stores a copy
		// when a component is registered, so changing the fields for the next component does not
		// move earlier ones.
		GridBagLayout generalLayout = new GridBagLayout();
		GridBagConstraints generalConstraints = new GridBagConstraints();

		// Each component is registered with the layout through addLayoutComponent with its
		// constraints and then added with a plain add(); since add() passes no constraints, the
		// registered ones stay in force.
		setLayout(generalLayout);

		// background existance

		JLabel backgroundLabel = new JLabel("Background Existence: ");
		// Row 0, column 0. Every block sets gridx, gridy, gridwidth and fill again, even when
		// unchanged, so each block can be moved or copied alone; rows are numbered by hand, so
		// inserting a setting means renumbering every later gridy.
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 0;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(backgroundLabel,generalConstraints);
		add(backgroundLabel);

		// True buttons go in column 1 and False buttons in column 2 of the same row; settings
		// without a pair leave column 2 empty.
		backgroundTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 0;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(backgroundTrueButton,generalConstraints);
		add(backgroundTrueButton);
		backgroundFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 0;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(backgroundFalseButton,generalConstraints);
		add(backgroundFalseButton);

		// Grouping makes the two buttons exclusive, so selecting one clears the other. The local
		// group variable is reassigned for each later pair; that does not undo this grouping,
		// because each button stays tied to the group it was added to.
		ButtonGroup group = new ButtonGroup();
		group.add(backgroundTrueButton);
		group.add(backgroundFalseButton);

		// background color

		JLabel backgroundColorLabel = new JLabel("Background Color: ");
		// Row 1 holds the background color swatch; the label stays in column 0 as in every row.
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 1;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(backgroundColorLabel,generalConstraints);
		add(backgroundColorLabel);

		// Starts with default button colors; updateChartDialog replaces the background with the
		// graph's background color.
		backgroundColorButton = new JButton("");
		// The panel listens to its own color buttons; the action command set next is the string
		// actionPerformed matches to decide which button's color to change.
		backgroundColorButton.addActionListener(this);
		backgroundColorButton.setActionCommand("Background_Color");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 1;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(backgroundColorButton,generalConstraints);
		add(backgroundColorButton);

		// Border thickness

		JLabel borderThicknessLabel = new JLabel("Border Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 2;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(borderThicknessLabel,generalConstraints);
		add(borderThicknessLabel);

		// Starts empty; updateChart parses this text, and Double.parseDouble throws
		// NumberFormatException on an empty string, so applying before updateChartDialog has
		// filled the field fails here.
		borderThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 2;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(borderThicknessField,generalConstraints);
		add(borderThicknessField);

		// lower border color

		JLabel lowerBorderColorLabel = new JLabel("Lower Border Color: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 3;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(lowerBorderColorLabel,generalConstraints);
		add(lowerBorderColorLabel);

		// Lower and upper border colors get separate buttons, and updateChart sends each of them
		// to two of the four border positions.
		lowerBorderColorButton = new JButton("");
		lowerBorderColorButton.addActionListener(this);
		lowerBorderColorButton.setActionCommand("Lower_Border_Color");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 3;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(lowerBorderColorButton,generalConstraints);
		add(lowerBorderColorButton);

		// upper border color

		JLabel upperBorderColorLabel = new JLabel("Upper Border Color: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 4;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(upperBorderColorLabel,generalConstraints);
		add(upperBorderColorLabel);

		upperBorderColorButton = new JButton("");
		upperBorderColorButton.addActionListener(this);
		upperBorderColorButton.setActionCommand("Upper_Border_Color");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 4;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(upperBorderColorButton,generalConstraints);
		add(upperBorderColorButton);

		// vertical lines existence

		JLabel verticalLinesLabel = new JLabel("Vert. Lines: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 5;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesLabel,generalConstraints);
		add(verticalLinesLabel);

		// Rows 5 to 8 cover the vertical grid lines: existence pair, thickness, style and color,
		// in that order.
		verticalLinesTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 5;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesTrueButton,generalConstraints);
		add(verticalLinesTrueButton);
		verticalLinesFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 5;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesFalseButton,generalConstraints);
		add(verticalLinesFalseButton);

		// A new group for the vertical-lines pair; reusing the variable leaves the background
		// pair's group intact.
		group = new ButtonGroup();
		group.add(verticalLinesTrueButton);
		group.add(verticalLinesFalseButton);

		// vertical lines thickness

		JLabel verticalLinesThicknessLabel = new JLabel("Vert. Lines Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 6;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesThicknessLabel,generalConstraints);
		add(verticalLinesThicknessLabel);

		// Text entered here goes through stringToPosNum, so "2.9" is applied as 2 and "-1" as 0.
		verticalLinesThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 6;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesThicknessField,generalConstraints);
		add(verticalLinesThicknessField);

		// vertical lines style

		JLabel verticalLinesStyleLabel = new JLabel("Vert. Lines Style: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 7;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesStyleLabel,generalConstraints);
		add(verticalLinesStyleLabel);

		// No item is selected explicitly, so the box shows its first item, "Continuous", until
		// updateChartDialog sets it from the graph.
		verticalLinesStyleBox = new JComboBox();
		verticalLinesStyleBox.addItem("Continuous");
		verticalLinesStyleBox.addItem("Dashed");
		verticalLinesStyleBox.addItem("Dotted");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 7;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesStyleBox,generalConstraints);
		add(verticalLinesStyleBox);

		// vertical lines color

		JLabel verticalLinesColorLabel = new JLabel("Vert. Lines Color: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 8;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesColorLabel,generalConstraints);
		add(verticalLinesColorLabel);

		// The command string "Vertical_Lines_Color" must match the literal in actionPerformed
		// exactly or clicks on this button do nothing.
		verticalLinesColorButton = new JButton("");
		verticalLinesColorButton.addActionListener(this);
		verticalLinesColorButton.setActionCommand("Vertical_Lines_Color");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 8;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(verticalLinesColorButton,generalConstraints);
		add(verticalLinesColorButton);

		// horizontal lines existence

		JLabel horizontalLinesLabel = new JLabel("Horz. Lines: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 9;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesLabel,generalConstraints);
		add(horizontalLinesLabel);

		// Rows 9 to 12 repeat the vertical-lines layout for horizontal lines, using their own
		// fields and action command.
		horizontalLinesTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 9;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesTrueButton,generalConstraints);
		add(horizontalLinesTrueButton);
		horizontalLinesFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 9;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesFalseButton,generalConstraints);
		add(horizontalLinesFalseButton);

		group = new ButtonGroup();
		group.add(horizontalLinesTrueButton);
		group.add(horizontalLinesFalseButton);

		// horizontal lines thickness

		JLabel horizontalLinesThicknessLabel = new JLabel("Horz. Lines Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 10;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesThicknessLabel,generalConstraints);
		add(horizontalLinesThicknessLabel);

		horizontalLinesThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 10;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesThicknessField,generalConstraints);
		add(horizontalLinesThicknessField);

		// horizontal lines style

		JLabel horizontalLinesStyleLabel = new JLabel("Horz. Lines Style: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 11;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesStyleLabel,generalConstraints);
		add(horizontalLinesStyleLabel);

		// Same three literal items as the vertical box; the two boxes are mapped to style
		// constants by separate, parallel code in both update methods.
		horizontalLinesStyleBox = new JComboBox();
		horizontalLinesStyleBox.addItem("Continuous");
		horizontalLinesStyleBox.addItem("Dashed");
		horizontalLinesStyleBox.addItem("Dotted");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 11;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesStyleBox,generalConstraints);
		add(horizontalLinesStyleBox);

		// horizontal lines color

		JLabel horizontalLinesColorLabel = new JLabel("Horz. Lines Color: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 12;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesColorLabel,generalConstraints);
		add(horizontalLinesColorLabel);

		horizontalLinesColorButton = new JButton("");
		horizontalLinesColorButton.addActionListener(this);
		horizontalLinesColorButton.setActionCommand("Horizontal_Lines_Color");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 12;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(horizontalLinesColorButton,generalConstraints);
		add(horizontalLinesColorButton);

		// alignment existence

		JLabel alignmentLabel = new JLabel("Alignment: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 13;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(alignmentLabel,generalConstraints);
		add(alignmentLabel);

		// Row 13 holds the alignment pair, which has no thickness or color row after it.
		alignmentTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 13;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(alignmentTrueButton,generalConstraints);
		add(alignmentTrueButton);
		alignmentFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 13;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(alignmentFalseButton,generalConstraints);
		add(alignmentFalseButton);

		group = new ButtonGroup();
		group.add(alignmentTrueButton);
		group.add(alignmentFalseButton);

		// bars existence

		JLabel barsLabel = new JLabel("Bars: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 14;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(barsLabel,generalConstraints);
		add(barsLabel);

		// Rows 14 to 19 hold three alternating existence-pair and thickness-field settings, for
		// bars, lines and dots.
		barsTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 14;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(barsTrueButton,generalConstraints);
		add(barsTrueButton);
		barsFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 14;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(barsFalseButton,generalConstraints);
		add(barsFalseButton);

		group = new ButtonGroup();
		group.add(barsTrueButton);
		group.add(barsFalseButton);

		// bars thickness

		JLabel barsThicknessLabel = new JLabel("Bars Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 15;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(barsThicknessLabel,generalConstraints);
		add(barsThicknessLabel);

		barsThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 15;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(barsThicknessField,generalConstraints);
		add(barsThicknessField);

		// lines existence

		JLabel linesLabel = new JLabel("Lines: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 16;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(linesLabel,generalConstraints);
		add(linesLabel);

		linesTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 16;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(linesTrueButton,generalConstraints);
		add(linesTrueButton);
		linesFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 16;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(linesFalseButton,generalConstraints);
		add(linesFalseButton);

		group = new ButtonGroup();
		group.add(linesTrueButton);
		group.add(linesFalseButton);

		// lines thickness

		JLabel linesThicknessLabel = new JLabel("Lines Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 17;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(linesThicknessLabel,generalConstraints);
		add(linesThicknessLabel);

		linesThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 17;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(linesThicknessField,generalConstraints);
		add(linesThicknessField);

		// dots existence

		JLabel dotsLabel = new JLabel("Dots: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 18;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(dotsLabel,generalConstraints);
		add(dotsLabel);

		dotsTrueButton = new JRadioButton("True");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 18;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(dotsTrueButton,generalConstraints);
		add(dotsTrueButton);
		dotsFalseButton = new JRadioButton("False");
		generalConstraints.gridx = 2;
		generalConstraints.gridy = 18;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(dotsFalseButton,generalConstraints);
		add(dotsFalseButton);

		group = new ButtonGroup();
		group.add(dotsTrueButton);
		group.add(dotsFalseButton);

		// dots thickness

		JLabel dotsThicknessLabel = new JLabel("Dots Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 19;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(dotsThicknessLabel,generalConstraints);
		add(dotsThicknessLabel);

		dotsThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 19;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(dotsThicknessField,generalConstraints);
		add(dotsThicknessField);

		// gaps thickness

		JLabel gapsThicknessLabel = new JLabel("Gaps Thickness: ");
		generalConstraints.gridx = 0;
		generalConstraints.gridy = 20;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(gapsThicknessLabel,generalConstraints);
		add(gapsThicknessLabel);

		// Row 20 is the last row and has only a thickness field, with no existence pair.
		gapsThicknessField = new JTextField("");
		generalConstraints.gridx = 1;
		generalConstraints.gridy = 20;
		generalConstraints.gridwidth = 1;
		generalConstraints.fill = GridBagConstraints.BOTH;
		generalLayout.addLayoutComponent(gapsThicknessField,generalConstraints);
		add(gapsThicknessField);

	}

	/**
	 * Handles events from the color buttons.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Only the five color buttons register this panel as listener, so the source is always a
		// JButton; registering it on any other kind of component would make this cast throw
		// ClassCastException.
		JButton button = (JButton) ae.getSource();

		// Dispatch is by action command string, not by comparing button references; a command that
		// matches no branch falls through to return without effect.
		if (button.getActionCommand().equals("Background_Color"))
		{
			
			// showDialog blocks until the user closes the chooser, and starts from the button's
			// current color so it opens on the value being edited.
			Color color = JColorChooser.showDialog(this,
							  "Choose Color",
							  backgroundColorButton.getBackground());
			// showDialog returns null when the user cancels, so the null check keeps the previous
			// color; the new color is only stored on the button and reaches the graph when
			// updateChart runs.
			if (color != null)
				backgroundColorButton.setBackground(color);

		}
		else if (button.getActionCommand().equals("Lower_Border_Color"))
		{
			
			// Same pattern as the background branch, applied to the lower border swatch.
			Color color = JColorChooser.showDialog(this,
							  "Choose Color",
							  lowerBorderColorButton.getBackground());
			if (color != null)
				lowerBorderColorButton.setBackground(color);
			
		}
		else if (button.getActionCommand().equals("Upper_Border_Color"))
		{
			
			// Same pattern, applied to the upper border swatch.
			Color color = JColorChooser.showDialog(this,
							  "Choose Color",
							  upperBorderColorButton.getBackground());
			if (color != null)
				upperBorderColorButton.setBackground(color);
			
		}
		else if (button.getActionCommand().equals("Vertical_Lines_Color"))
		{
			
			// Same pattern, applied to the vertical lines swatch.
			Color color = JColorChooser.showDialog(this,
							  "Choose Color",
							  verticalLinesColorButton.getBackground());
			if (color != null)
				verticalLinesColorButton.setBackground(color);
			
		}
		else if (button.getActionCommand().equals("Horizontal_Lines_Color"))
		{
			
			// Same pattern, applied to the horizontal lines swatch.
			Color color = JColorChooser.showDialog(this,
							  "Choose Color",
							  horizontalLinesColorButton.getBackground());
			if (color != null)
				horizontalLinesColorButton.setBackground(color);
			
		}

		return;
	}

	/**
	 * Update the information on the panel based on the associated graph.
	 */
	public void updateChartDialog()
	{

		// Both buttons of the pair are set explicitly from the same getter, so the pair always
		// ends up with exactly one selected.
		backgroundTrueButton.setSelected(graph.getBackgroundExistence());
		backgroundFalseButton.setSelected(!graph.getBackgroundExistence());
		// The graph's color becomes the button's background, which actionPerformed and updateChart
		// then treat as the stored value.
		backgroundColorButton.setBackground(graph.getBackgroundColor());
		// Thickness values are ints shown as plain decimal text, for example 3 becomes "3", which
		// stringToPosNum reads back unchanged.
		borderThicknessField.setText(Integer.toString(graph.
							  getBorderThicknessModel()));
		// updateChart passes lower, upper, upper, lower to setBorderColors, so only two distinct
		// colors are edited; this reads entry 3 back as lower and entry 2 as upper.
		lowerBorderColorButton.setBackground(graph.
							   getBorderColor(3));
		upperBorderColorButton.setBackground(graph.
							   getBorderColor(2));
		verticalLinesTrueButton.setSelected(graph.
							getVerticalLinesExistence());
		verticalLinesFalseButton.setSelected(!graph.
							 getVerticalLinesExistence());
		verticalLinesThicknessField.setText(Integer.toString(graph.
							  getVerticalLinesThicknessModel()));
		// Any style other than CONTINUOUS or DASHED is shown as "Dotted", so an unexpected
		// constant still selects an existing item.
		if (graph.getVerticalLinesStyle() == Area.CONTINUOUS)
			verticalLinesStyleBox.setSelectedItem("Continuous");
		else if (graph.getVerticalLinesStyle() == Area.DASHED)
			verticalLinesStyleBox.setSelectedItem("Dashed");
		else
			verticalLinesStyleBox.setSelectedItem("Dotted");
		verticalLinesColorButton.setBackground(graph.
						       getVerticalLinesColor());
		horizontalLinesTrueButton.setSelected(graph.
								     getHorizontalLinesExistence());
		horizontalLinesFalseButton.setSelected(!graph.
								      getHorizontalLinesExistence());
		horizontalLinesThicknessField.setText(Integer.toString(graph.
							    getHorizontalLinesThicknessModel()));
		// Same mapping as the vertical style, with the horizontal getter and box.
		if (graph.getHorizontalLinesStyle() == Area.CONTINUOUS)
			horizontalLinesStyleBox.setSelectedItem("Continuous");
		else if (graph.getHorizontalLinesStyle() == Area.DASHED)
			horizontalLinesStyleBox.setSelectedItem("Dashed");
		else
			horizontalLinesStyleBox.setSelectedItem("Dotted");
		horizontalLinesColorButton.setBackground(graph.
							 getHorizontalLinesColor());
		// The alignment pair follows the same both-buttons pattern as the other existence
		// settings.
		alignmentTrueButton.setSelected(graph.getAllowComponentAlignment());
		alignmentFalseButton.setSelected(!graph.
						 getAllowComponentAlignment());
		// Bars, lines and dots each get their pair and thickness field from matching getters.
		barsTrueButton.setSelected(graph.getBarsExistence());
		barsFalseButton.setSelected(!graph.getBarsExistence());
		barsThicknessField.setText(Integer.toString(graph.
							    getBarsThicknessModel()));
		linesTrueButton.setSelected(graph.getLinesExistence());
		linesFalseButton.setSelected(!graph.getLinesExistence());
		linesThicknessField.setText(Integer.toString(graph.
							     getLinesThicknessModel()));
		dotsTrueButton.setSelected(graph.getDotsExistence());
		dotsFalseButton.setSelected(!graph.getDotsExistence());
		dotsThicknessField.setText(Integer.toString(graph.
							    getDotsThicknessModel()));
		// The gap thickness has no existence flag; only its number is shown.
		gapsThicknessField.setText(Integer.toString(graph.
								   getBetweenComponentsGapThicknessModel()));

		return;
	}

	/**
	 * Syncronize the graph with the panel. 
	 */
	public void updateChart()
	{
		// Only the True button is read; an unselected pair, as before any updateChartDialog call,
		// is applied as false.
		graph.setBackgroundExistence(backgroundTrueButton.isSelected());
		graph.setBackgroundColor(backgroundColorButton.getBackground());
		// Setters run in order, so a NumberFormatException from any stringToPosNum call leaves all
		// earlier settings applied and all later ones unchanged on the graph.
		graph.setBorderThicknessModel(stringToPosNum(borderThicknessField.
							 getText()));
		// Lower color goes to the first and fourth arguments and upper to the second and third,
		// matching entries 3 and 2 that updateChartDialog reads back.
		graph.setBorderColors(lowerBorderColorButton.getBackground(),
				  upperBorderColorButton.getBackground(),
				  upperBorderColorButton.getBackground(),
				  lowerBorderColorButton.getBackground());			
		// Each existence flag is written before its thickness, so a parse failure in the thickness
		// field still leaves the flag updated.
		graph.setVerticalLinesExistence(verticalLinesTrueButton.isSelected());
		graph.setVerticalLinesThicknessModel(stringToPosNum(verticalLinesThicknessField
								  .getText()));
		// The selected item is compared with the literal strings from the constructor; anything
		// that is neither "Continuous" nor "Dashed" is applied as DOTTED.
		if (verticalLinesStyleBox.getSelectedItem().equals("Continuous"))
			graph.setVerticalLinesStyle(Area.CONTINUOUS);
		else if (verticalLinesStyleBox.getSelectedItem().equals("Dashed"))
			graph.setVerticalLinesStyle(Area.DASHED);
		else
			graph.setVerticalLinesStyle(Area.DOTTED);
		// The color applied is whatever background the button holds, whether set by
		// updateChartDialog or chosen through actionPerformed.
		graph.setVerticalLinesColor(verticalLinesColorButton.getBackground());
		graph.setHorizontalLinesExistence(horizontalLinesTrueButton.isSelected());
		graph.setHorizontalLinesThicknessModel(stringToPosNum(horizontalLinesThicknessField
								    .getText()));
		// Same string-to-constant mapping as for vertical lines, with the horizontal box and
		// setter.
		if (horizontalLinesStyleBox.getSelectedItem().equals("Continuous"))
			graph.setHorizontalLinesStyle(Area.CONTINUOUS);
		else if (horizontalLinesStyleBox.getSelectedItem().equals("Dashed"))
			graph.setHorizontalLinesStyle(Area.DASHED);
		else
			graph.setHorizontalLinesStyle(Area.DOTTED);
		graph.setHorizontalLinesColor(horizontalLinesColorButton.getBackground());
		// Alignment, bars, lines and dots follow the same rule: True button state for existence,
		// parsed field text for thickness.
		graph.setAllowComponentAlignment(alignmentTrueButton.isSelected());
		graph.setBarsExistence(barsTrueButton.isSelected());
		graph.setBarsThicknessModel(stringToPosNum(barsThicknessField.
							  getText()));
		graph.setLinesExistence(linesTrueButton.isSelected());
		graph.setLinesThicknessModel(stringToPosNum(linesThicknessField.
							    getText()));
		graph.setDotsExistence(dotsTrueButton.isSelected());
		graph.setDotsThicknessModel(stringToPosNum(dotsThicknessField.
							   getText()));
		// The gap thickness is written last, so it is the only value still lost if its own field
		// fails to parse.
		graph.setBetweenComponentsGapThicknessModel(stringToPosNum(
								gapsThicknessField.getText()));
		
		return;
	}

	/**
	 * Converts the String representation of a number to the floor of that
	 * number as an int, with negative results clamped to zero.
	 */
	private int stringToPosNum(String s)
	{
		// Parses the text as a double, rounds down and casts. For example "3.7" gives 3; "-2.5"
		// floors to -3 and is then returned as 0; "NaN" casts to 0; "1e20" casts to
		// Integer.MAX_VALUE because double-to-int narrowing saturates. Double.parseDouble ignores
		// surrounding whitespace, so " 4 " gives 4, but empty or non-numeric text throws
		// NumberFormatException to the caller.
		int num = (int) Math.floor(Double.parseDouble(s));
		// Negative results become 0, so every thickness written by updateChart is zero or
		// positive.
		return num < 0 ? 0 : num;
	}
	
}
