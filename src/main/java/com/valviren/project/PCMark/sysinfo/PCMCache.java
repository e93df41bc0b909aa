/*
 * Holds one processor cache entry. PCMCPUInfo creates these objects and fills each one by calling
 * submit with its own Hashtable. handleData converts the Level and Capacity strings to ints and
 * copies four descriptive strings through PCMUtility.getSafeString. A second constructor sets the
 * numeric and id fields directly, and printContent writes the strings, numbers and ids together
 * with the inherited sequence, parent and projectID.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

/**
 * <p>Title: PCMCache</p>
 * <p>Description: Processing the Struct <b>Cache</b>.</p>
 */
public class PCMCache extends SubmitObject {
  private int capacity                 = 0;
  private int level                    = 0;
  private String type                  = null;
  private String typeDetails           = null;
  private String errorCorrectionType   = null;
  private String associativity         = null;
  /**
   * The four id fields are assigned only by the numeric constructor. handleData leaves them at
   * their current values.
   */
  private int typeID                   = 0;
  private int typeDetailID             = 0;
  private int errorCorrectionID        = 0;
  private int associativityID          = 0;

  public PCMCache() {
  }

  /**
   * Fills the numbers and ids directly, including the inherited projectID, parent and sequence,
   * without reading any table. The four descriptive strings stay null. Because of the throws
   * clause, callers must catch or declare Exception.
   */
  public PCMCache(int projectID,int parent,int sequence,int capacity,int level,int typeID,
                   int typeDetailID,int errorCorrectionID,int associativityID) throws Exception {
    this.projectID = projectID;
    this.parent = parent;
    this.sequence = sequence;
    this.capacity = capacity;
    this.level = level;
    this.typeID = typeID;
    this.typeDetailID = typeDetailID;
    this.errorCorrectionID = errorCorrectionID;
    this.associativityID = associativityID;
  }

  public int getCapacity() {
    return capacity;
  }

  public int getLevel() {
    return level;
  }

  public String getType() {
    return type;
  }

  public String getTypeDetails() {
    return typeDetails;
  }

  public String getErrorCorrectionType() {
    return errorCorrectionType;
  }

  public String getAssociativity() {
    return associativity;
  }

  /**
   * Level is converted before capacity. Each read casts its entry to String, so a non-String value
   * throws ClassCastException before any field after it is updated.
   */
  protected void handleData() throws SubmitException {
    level   =
        (int)PCMUtility.convertStrToNum(
        (String)submitData.get("Level"),PCMUtility.NO);
    // The int cast keeps only the whole part of the converted value. Capacity uses unit K
    // while level uses NO.
    capacity =
        (int)PCMUtility.convertStrToNum(
        (String)submitData.get("Capacity"),PCMUtility.K);
    type             = PCMUtility.getSafeString("Type",submitData);
    typeDetails       = PCMUtility.getSafeString("Type_Details",submitData);
    errorCorrectionType = PCMUtility.getSafeString("Error_Correction_Type",submitData);
    associativity  = PCMUtility.getSafeString("Associativity",submitData);
  }

  public void printContent(PrintStream out) {
    out.println("\n PCM cache:");
    out.println("sequence : " + sequence);
    out.println("parent : " + parent);
    out.println("projectID : " + projectID);
    out.println("capacity : " + capacity);
    out.println("level : " + level);
    out.println("type : " + type);
    out.println("typeDetails : " + typeDetails);
    out.println("errorCorrectionType : " + errorCorrectionType);
    out.println("associativity : " + associativity);
    out.println("typeID : " + typeID);
    out.println("typeDetailID : " + typeDetailID);
    out.println("errorCorrectionID : " + errorCorrectionID);
    out.println("associativityID : " + associativityID);
  }

}
