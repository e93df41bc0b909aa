/*
 * Holds one battery's details taken from a submitted key-value table. handleData copies the name
 * and chemistry strings through PCMUtility.getSafeString and turns the design capacity and voltage
 * strings into floats. The getters hand these values back, and printContent writes them to a
 * stream along with the inherited sequence, parent and projectID. The string fields are null and
 * the numbers 0 until handleData has run.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

/**
 * <p>Title: PCM Battery</p>
 * <p>Description: processing the struct <b>Battery</b>.</p>
 */
public class PCMBattery extends SubmitObject {
  static final String LOCATION = "PCMBattery";
  private String name                    = null;
  private String chemistry               = null;
  private float designCapacity           = 0;
  private float designVoltage            = 0;
  //for chemistry
  private int chemistryId                = 0;

  public PCMBattery() {
  }

  public String getName() {
    return name;
  }

  public String getChemistry() {
    return chemistry;
  }

  public float getDesignCapacity() {
    return designCapacity;
  }

  public float getDesignVoltage() {
    return designVoltage;
  }

  public int getChemistryID() {
    return chemistryId;
  }

  /**
   * Reads from the inherited submitData table. The String casts throw ClassCastException if a
   * capacity or voltage entry holds another type, and in that case the name and chemistry fields
   * have already been replaced.
   */
  protected void handleData() throws SubmitException {
    name = PCMUtility.getSafeString("Name",submitData);
    chemistry     = PCMUtility.getSafeString("Chemistry",submitData);
    // Capacity and voltage use the same conversion unit, NO, and the result is narrowed to
    // float.
    designCapacity =
        (float)PCMUtility.convertStrToNum(
        (String)submitData.get("Design_capacity"),PCMUtility.NO);
    designVoltage  =
        (float)PCMUtility.convertStrToNum(
        (String)submitData.get("Design_voltage"),PCMUtility.NO);
  }

  public void printContent(PrintStream out) {
    out.println("PCM Battery:");
    out.println("sequence : " + sequence );
    out.println("parent : " + parent);
    out.println("projectID : " + projectID);
    out.println("name : " + name);
    out.println("chemistry : " + chemistry);
    out.println("designCapacity : " + designCapacity );
    out.println("designVoltage : " + designVoltage );
    out.println("chemistryId : " + chemistryId);
  }

}
