/*
 * Holds one monitor's name, manufacturer and maximum width and height. handleData reads them from
 * a submitted key/value table, and printContent writes them after the inherited sequence, parent
 * and projectID.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

public class PCMMonitor
    extends SubmitObject {

  private String name = null;
  private String manufacturer = null;
  private int maxWidth = 0;
  private int maxHeight = 0;

  public PCMMonitor() {
  }

  public String getName() {
    return name;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public int getMaxWidth() {
    return maxWidth;
  }

  public int getMaxHeight() {
    return maxHeight;
  }

  protected void handleData() throws SubmitException {
    name = PCMUtility.getSafeString("Name", submitData);
    manufacturer = PCMUtility.getSafeString("Manufacturer", submitData);
    // Both dimensions pass PCMUtility.NO, as the counts in the other classes here do, and are
    // narrowed to int; each entry must be a String or the cast throws ClassCastException.
    maxWidth = (int) PCMUtility.convertStrToNum( (String) submitData.get(
        "Max_Width"), PCMUtility.NO);
    maxHeight = (int) PCMUtility.convertStrToNum( (String) submitData.get(
        "Max_Height"), PCMUtility.NO);
  }

  public void printContent(PrintStream out) {
    out.println("\n PCM Monitor :");
    out.println(new StringBuffer("sequence : ").append(sequence).toString());
    out.println(new StringBuffer("parent : ").append(parent).toString());
    out.println(new StringBuffer("projectID : ").append(projectID).toString());

    out.println(new StringBuffer("name : ").append(name).toString());
    out.println(new StringBuffer("manufacturer : ").append(manufacturer).toString());
    out.println(new StringBuffer("maxWidth : ").append(maxWidth).toString());
    out.println(new StringBuffer("maxHeight : ").append(maxHeight).toString());
  }
}
