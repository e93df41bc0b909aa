/*
 * Holds the description of one memory slot, built from one nested table of a memory array's
 * Memory_Slots list. handleData reads the text fields with PCMUtility.getSafeString and the sizes,
 * frequency and bit widths with PCMUtility.convertStrToNum. Each result goes into a field that its
 * getter returns as is. printContent then writes the inherited sequence, parent and projectID, the
 * ten values read, and the three ID fields.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

public class PCMMemorySlot
    extends SubmitObject {

  /**
   * The class declares no constructor, so the implicit no-argument one is used, and every field
   * keeps its null or 0 start value until handleData assigns it.
   */
  private int installedEnabledSize = 0;
  private String formFactor = null;
  private int frequency = 0;
  private String slot = null;
  private String manufacturer = null;
  private String type = null;
  private String typeDetails = null;
  private int enabledSize = 0;
  private int totalBitWidth = 0;
  private int dataBitWidth = 0;

  private int formFactorID = 0;
  private int typeID = 0;
  private int typeDetailsID = 0;

  public int getInstalledEnabledSize() {
    return installedEnabledSize;
  }

  public String getFormFactor() {
    return formFactor;
  }

  public int getFrequency() {
    return frequency;
  }

  public String getSlot() {
    return slot;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getType() {
    return type;
  }

  public String getTypeDetails() {
    return typeDetails;
  }

  public int getEnabledSize() {
    return enabledSize;
  }

  public int getTotalBitWidth() {
    return totalBitWidth;
  }

  public int getDataBitWidth() {
    return dataBitWidth;
  }

  /**
   * Sizes and frequency are converted with unit M, and bit widths with NO. This is the
   * same split the sibling classes use for memory sizes versus plain counts, so keep a field's
   * argument if the field is moved.
   */
  protected void handleData() throws SubmitException {
    // Each numeric entry is cast to String before conversion, so a non-String value throws
    // ClassCastException here and leaves the fields after it unassigned.
    installedEnabledSize = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Installed__Enabled_Size"), PCMUtility.M);
    formFactor = PCMUtility.getSafeString("Form_Factor", submitData);
    // The (int) cast narrows whatever convertStrToNum returns, so a frequency or size beyond int's
    // range does not survive unchanged.
    frequency = (int) PCMUtility.convertStrToNum( (String) submitData.get(
        "Frequency"), PCMUtility.M);
    // Text fields hand the key and the whole table to getSafeString, while numeric fields fetch
    // the raw entry themselves and pass it to convertStrToNum.
    slot = PCMUtility.getSafeString("Slot", submitData);
    manufacturer = PCMUtility.getSafeString("Manufacturer", submitData);
    type = PCMUtility.getSafeString("Type", submitData);
    typeDetails = PCMUtility.getSafeString("Type_Details", submitData);
    enabledSize = (int) PCMUtility.convertStrToNum( (String) submitData.get(
        "Enabled_Size"), PCMUtility.M);
    totalBitWidth = (int) PCMUtility.convertStrToNum( (String) submitData.get(
        "Total_Bit_Width"), PCMUtility.NO);
    dataBitWidth = (int) PCMUtility.convertStrToNum( (String) submitData.get(
        "Data_Bit_Width"), PCMUtility.NO);
  }

  /**
   * Prints the ten values in the order handleData reads them, then the three ID fields;
   * PCMMemoryArray.printContent calls this for each slot, so these lines come right after their
   * array's block.
   */
  public void printContent(PrintStream out) {
    out.println("\n PCM MemorySlot :");
    out.println(new StringBuffer("sequence : ").append(sequence).toString());
    out.println(new StringBuffer("parent : ").append(parent).toString());
    out.println(new StringBuffer("projectID : ").append(projectID).toString());

    out.println(new StringBuffer("installedEnabledSize : ")
                .append(installedEnabledSize).toString());
    out.println(new StringBuffer("formFactor : ").append(formFactor).toString());
    out.println(new StringBuffer("frequency : ").append(frequency).toString());
    out.println(new StringBuffer("slot : ").append(slot).toString());
    out.println(new StringBuffer("manufacturer : ").append(manufacturer).
                toString());
    out.println(new StringBuffer("type : ").append(type).toString());
    out.println(new StringBuffer("typeDetails : ").append(typeDetails).toString());
    out.println(new StringBuffer("enabledSize : ").append(enabledSize).toString());
    out.println(new StringBuffer("totalBitWidth : ").append(totalBitWidth).
                toString());
    out.println(new StringBuffer("dataBitWidth : ").append(dataBitWidth).
                toString());
    out.println(new StringBuffer("formFactorID : ").append(formFactorID).
                toString());
    out.println(new StringBuffer("typeID : ").append(typeID).toString());
    out.println(new StringBuffer("typeDetailsID : ").append(typeDetailsID).
                toString());
  }
}
