/*
 * Holds one memory array and its slots, read from a submitted key/value table. handleData fills
 * the array's own fields from submitData. It then passes each Hashtable in the Memory_Slots Vector
 * to the submit method of a new PCMMemorySlot and appends that slot to memSlots. printContent
 * writes the array's values and then has each slot print its own block, so the slot output follows
 * its array.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

public class PCMMemoryArray
    extends SubmitObject {

  private int maxModuleCapacity = 0;
  private String location = null;
  private String use = null;
  private String supportedErrorDC = null;
  private String supportedSpeeds = null;
  private String supportedTypes = null;
  private String supportedVoltages = null;
  /**
   * Created once with the object and only appended to, so each handleData call adds its slots
   * after any already held. handleData adds only PCMMemorySlot objects, and printContent casts
   * every element back to that type. getPCMMemorySlots returns this same Vector, not a copy.
   */
  private java.util.Vector memSlots = new java.util.Vector();

  private int locationID = 0;
  private int useID = 0;
  private int supportedErrorDCID = 0;
  private int supportedSpeedsID = 0;
  private int supportedTypesID = 0;
  private int supportedVoltagesID = 0;

  public PCMMemoryArray() {
  }

  public int getMaxModuleCapacity() {
    return maxModuleCapacity;
  }

  public String getLocation() {
    return location;
  }

  public String getUse() {
    return use;
  }

  public String getSupportedErrorDC() {
    return supportedErrorDC;
  }

  public String getSupportedSpeeds() {
    return supportedSpeeds;
  }

  public String getSupportedTypes() {
    return supportedTypes;
  }

  public String getSupportedVoltages() {
    return supportedVoltages;
  }

  public java.util.Vector getPCMMemorySlots() {
    return memSlots;
  }

  protected void handleData() throws SubmitException {
    // The result is narrowed to int by the cast, and the entry must be a String or the cast
    // throws.
    maxModuleCapacity = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Max_Module_Capacity"), PCMUtility.M);
    location = PCMUtility.getSafeString("Location", submitData);
    use = PCMUtility.getSafeString("Use", submitData);
    supportedErrorDC = PCMUtility.getSafeString("Supported_Error_DC",
                                                submitData);
    supportedSpeeds = PCMUtility.getSafeString("Supported_Speeds",
                                               submitData);
    supportedTypes = PCMUtility.getSafeString("Supported_Types",
                                              submitData);
    supportedVoltages = PCMUtility.getSafeString("Supported_Voltages",
        submitData);

    // Precondition: Memory_Slots must hold a Vector whose elements are Hashtables. A null entry
    // makes vmslist null, so size() throws NullPointerException, and any other element type fails
    // the Hashtable cast.
    java.util.Vector vmslist = (java.util.Vector) submitData.get(
        "Memory_Slots");
    for (int i = 0; i < vmslist.size(); i++) {
      // Each slot is filled from its own nested table before it is added, so if submit throws,
      // that slot is left out while the slots added before it stay in memSlots.
      SubmitObject memSlot = new PCMMemorySlot();
      memSlot.submit( (Hashtable) vmslist.get(i));
      memSlots.add(memSlot);
    }
  }

  /**
   * The array's lines come first, then every slot's block in list order, each with its own header,
   * sequence, parent and projectID.
   */
  public void printContent(PrintStream out) {
    out.println("\n PCM MemoryArray :");
    out.println(new StringBuffer("sequence : ").append(sequence).toString());
    out.println(new StringBuffer("parent : ").append(parent).toString());
    out.println(new StringBuffer("projectID : ").append(projectID).toString());

    out.println(new StringBuffer("maxModuleCapacity : ")
                .append(maxModuleCapacity).toString());
    out.println(new StringBuffer("location : ").append(location).toString());
    out.println(new StringBuffer("locationID : ").append(locationID).toString());
    out.println(new StringBuffer("use : ").append(use).toString());
    out.println(new StringBuffer("useID : ").append(useID).toString());
    out.println(new StringBuffer("supportedErrorDC : ").append(supportedErrorDC)
                .
                toString());
    out.println(new StringBuffer("supportedErrorDCID : ")
                .append(supportedErrorDCID).toString());
    out.println(new StringBuffer("supportedSpeeds : ").append(supportedSpeeds).
                toString());
    out.println(new StringBuffer("supportedSpeedsID : ")
                .append(supportedSpeedsID).toString());
    out.println(new StringBuffer("supportedTypes : ").append(supportedTypes).
                toString());
    out.println(new StringBuffer("supportedTypesID : ")
                .append(supportedTypesID).toString());
    out.println(new StringBuffer("supportedVoltages : ")
                .append(supportedVoltages).toString());
    out.println(new StringBuffer("supportedVoltagesID : ")
                .append(supportedVoltagesID).toString());

    if (memSlots != null) {
      for (int i = 0; i < memSlots.size(); i++) {
        ( (PCMMemorySlot) memSlots.get(i)).printContent(out);
      }
    }
  }
}
