/*
 * Holds one expansion slot and the device found in it, read from a submitted table. handleData
 * uses three kinds of conversion: convertStrToNum for the slot number, bus width and IRQ;
 * convertIDNumbers for the vendor, device, subsystem and revision ids; and getSafeString for the
 * text fields. printContent then writes every field, including typeID, characteristicsID,
 * detailsID and deviceClassID, with the inherited sequence, parent and projectID.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

/**
 * <p>Title: PCMCardSlot</p>
 * <p>Description: Processing the Struct <b>CardSlotDev</b>.</p>
 */
public class PCMCardSlot extends SubmitObject {
  //corresponding to struct CardSlotDev
  private int number                   = 0;
  private String designation           = null;
  private String type                  = null;
  private int typeID                   = 0;
  private String characteristics       = null;
  private int characteristicsID        = 0;
  private int dataBusWidth             = 0;
  private String details               = null;
  private int detailsID                = 0;
  private String deviceClass           = null;
  private int deviceClassID            = 0;
  private String deviceName            = null;
  private String deviceManufacturer    = null;
  private String deviceDriverDate      = null;
  /**
   * The four device identifiers are kept as ints and filled by convertIDNumbers rather than by
   * convertStrToNum.
   */
  private int deviceVendorID           = 0;
  private int deviceID                 = 0;
  private int deviceSubSystemID        = 0;
  private int deviceRevision           = 0;
  /**
   * Converted the same way as number and dataBusWidth.
   */
  private int irq                      = 0;


  public PCMCardSlot() {
  }

  public int getNumber() {
    return number;
  }

  public String getDesignation() {
    return designation;
  }

  public String getType() {
    return type;
  }

  public String getCharacteristics() {
    return characteristics;
  }

  public int getDataBusWidth() {
    return dataBusWidth;
  }

  public String getDetails() {
    return details;
  }

  public String getDeviceClass() {
    return deviceClass;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getDeviceManufacturer() {
    return deviceManufacturer;
  }

  public String getDeviceDriverDate() {
    return deviceDriverDate;
  }

  public int getDeviceVendorID() {
    return deviceVendorID;
  }

  public int getDeviceID() {
    return deviceID;
  }

  public int getDeviceSubSystemID() {
    return deviceSubSystemID;
  }

  public int getDeviceRevision() {
    return deviceRevision;
  }

  public int getIrq() {
    return irq;
  }

  /**
   * Fields are assigned one at a time in this order. If a cast or conversion fails partway, the
   * fields already assigned keep their new values and the later ones keep their old values.
   */
  protected void handleData() throws SubmitException {
    // Number, Data_Bus_Width and IRQ all use convertStrToNum with unit NO, and the int cast
    // keeps only the whole part.
    number = (int)PCMUtility.convertStrToNum((String)submitData.get("Number"),PCMUtility.NO);
    designation = PCMUtility.getSafeString("Designation",submitData);
    type = PCMUtility.getSafeString("Type",submitData);
    characteristics = PCMUtility.getSafeString("Characteristics",submitData);
    dataBusWidth = (int)PCMUtility.convertStrToNum((String)submitData.get("Data_Bus_Width"),PCMUtility.NO);
    details = PCMUtility.getSafeString("Details",submitData);
    deviceClass = PCMUtility.getSafeString("Device_Class",submitData);
    deviceName = PCMUtility.getSafeString("Device_Name",submitData);
    deviceManufacturer =PCMUtility.getSafeString("Device_Manufacturer",submitData);
    // The driver date is kept as the text found in the table, and nothing here parses it into a
    // date.
    deviceDriverDate = PCMUtility.getSafeString("Device_Driver_Date",submitData);
    // convertIDNumbers is assigned without a cast, unlike the convertStrToNum results above, which
    // are narrowed from a wider type. Each of these entries is still cast to String before the
    // call, so a non-String value throws ClassCastException.
    deviceVendorID = PCMUtility.convertIDNumbers((String)submitData.get("Device_Vendor_ID"));
    deviceID = PCMUtility.convertIDNumbers((String)submitData.get("Device_ID"));
    deviceSubSystemID = PCMUtility.convertIDNumbers((String)submitData.get("Device_SubSystem_ID"));
    deviceRevision = PCMUtility.convertIDNumbers((String)submitData.get("Device_Revision"));
    // The IRQ entry uses the same unit, NO, as the slot number and the bus width.
    irq = (int)PCMUtility.convertStrToNum((String)submitData.get("IRQ"),PCMUtility.NO);
  }

  /**
   * Each string field is printed right before its id companion where one exists, so the output
   * pairs text with id even when the id is still 0.
   */
  public void printContent(PrintStream out) {
    out.println("\n PCM Card Slot:");
    out.println("sequence : " + sequence);
    out.println("parent : " + parent);
    out.println("projectID : " + projectID);
    out.println("number : " + number);
    out.println("designation : " + designation);
    out.println("type : " + type);
    out.println("typeID : " + typeID);
    out.println("characteristics : " + characteristics);
    out.println("characteristicsID : " + characteristicsID);
    out.println("dataBusWidth : " + dataBusWidth);
    out.println("details : " + details);
    out.println("detailsID : " + detailsID);
    out.println("deviceClass : " + deviceClass);
    out.println("deviceClassID : " + deviceClassID);
    out.println("deviceName : " + deviceName);
    out.println("deviceManufacturer : " + deviceManufacturer);
    out.println("deviceDriverDate : " + deviceDriverDate);
    out.println("deviceVendorID : " + deviceVendorID);
    out.println("deviceID : " + deviceID);
    out.println("deviceSubSystemID : " + deviceSubSystemID);
    out.println("deviceRevision : " + deviceRevision);
    out.println("irq : " + irq);
  }

}
