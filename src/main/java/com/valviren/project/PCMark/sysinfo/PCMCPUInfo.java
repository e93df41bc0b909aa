/*
 * Turns a submitted CPU table into typed fields. handleData reads strings with
 * PCMUtility.getSafeString, converts the three clock readings to floats, and parses the CPUID
 * entry as hex. It also builds one PCMCache for each element of the nested Caches vector by
 * calling that cache's submit method with the element's own Hashtable. printContent writes the CPU
 * fields first and then calls printContent on each cache, so the cache blocks follow the CPU block
 * in the same stream.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Title: PCMCPUInfo</p>
 * <p>Description: processing the struct <b>CPUInfo</b>.</p>
 */
public class PCMCPUInfo extends SubmitObject {
  //corresponding to CPUInfo
  private int cpuID                      = 0;
  private String version                 = null;
  private float internalClock            = 0;
  private float internalClockMax         = 0;
  private float externalClock            = 0;
  private String socketDesignation       = null;
  private String cpuType                 = null;
  private String upgrade                 = null;
  private String capabilities            = null;
  private String manufacturer            = null;
  private String family                  = null;
  /**
   * Child PCMCache objects, kept in the order of the submitted Caches vector.
   */
  private Vector caches                  = null;
  //enum strings
  private int familyID                   = 0;
  private int cpuTypeID                  = 0;
  private int upgradeID                  = 0;
  private int capabilitiesID             = 0;

  public PCMCPUInfo() {}

  public int getCpuID() {
    return cpuID;
  }

  public String getVersion() {
    return version;
  }

  public float getInternalClock() {
    return internalClock;
  }

  public float getInternalClockMax() {
    return internalClockMax;
  }

  public float getExternalClock() {
    return externalClock;
  }

  public String getSocketDesignation() {
    return socketDesignation;
  }

  public String getCpuType() {
    return cpuType;
  }

  public int getCpuTypeID() {
    return cpuTypeID;
  }

  public String getUpgrade() {
    return upgrade;
  }

  public int getUpgradeID() {
    return upgradeID;
  }

  public String getCapabilities() {
    return capabilities;
  }

  public int getCapabilitiesID() {
    return capabilitiesID;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getFamily() {
    return family;
  }

  public int getFamilyID() {
    return familyID;
  }

  /**
   * Returns the field itself rather than a copy, so changes the caller makes to this vector also
   * show up in later printContent output.
   */
  public Vector getPCMCaches() {
    return caches;
  }

  protected void handleData() throws SubmitException {
    manufacturer = PCMUtility.getSafeString("Manufacturer",submitData);

    family     = PCMUtility.getSafeString("Family",submitData);
    // The three clock readings share conversion unit M, so change them together.
    internalClock =
        (float)PCMUtility.convertStrToNum(
        (String)submitData.get("Internal_Clock"),PCMUtility.M);
    internalClockMax  =
        (float)PCMUtility.convertStrToNum(
        (String)submitData.get("Internal_Clock_Maximum"),PCMUtility.M);
    externalClock =
        (float)PCMUtility.convertStrToNum(
        (String)submitData.get("External_Clock"),PCMUtility.M);
    // Unlike its neighbours, this value is read straight from submitData with only a String cast,
    // without going through getSafeString.
    socketDesignation  = (String)submitData.get("Socket_Designation");
    cpuType    = PCMUtility.getSafeString("Type",submitData);
    upgrade    = PCMUtility.getSafeString("Upgrade",submitData);
    capabilities = PCMUtility.getSafeString("Capabilities",submitData);
    version     = PCMUtility.getSafeString("Version",submitData);
    // The CPUID entry is handed to convertHex as a string, and the result is narrowed to int.
    cpuID       =
        (int)PCMUtility.convertHex((String)submitData.get("CPUID"));

    //get caches
    Vector cs = (Vector)submitData.get("Caches");
    // Without a Caches entry, the field keeps its earlier value (null on a new object), and
    // printContent then skips the cache section.
    if(cs != null)
    {
      // A fresh vector is made on each call, so running handleData again replaces the earlier
      // caches instead of appending to them.
      caches = new Vector();
      for(int i = 0;i < cs.size();i++)
      {
        SubmitObject cache = new PCMCache();
        // Each element must be a Hashtable or the cast throws ClassCastException. Because caches
        // was already assigned above, any exception here, including one from submit, ends the loop
        // and leaves caches holding only the entries added so far.
        cache.submit((Hashtable)cs.get(i));
        caches.add(cache);
      }
    }
  }

  public void printContent(PrintStream out) {
    out.println("\n PCM CPU Info:");
    out.println("sequence : " + sequence);
    out.println("parent : " + parent);
    out.println("projectID : " + projectID);
    out.println("cpuID : " + cpuID);
    out.println("version : " + version);
    out.println("internalClock : " + internalClock);
    out.println("internalClockMax : " + internalClockMax);
    out.println("externalClock : " + externalClock);
    out.println("socketDesignation : " + socketDesignation);
    out.println("cpuType : " + cpuType);
    out.println("cpuTypeID : " + cpuTypeID);
    out.println("upgrade : " + upgrade);
    out.println("upgradeID : " + upgradeID);
    out.println("manufacturer : " + manufacturer);
    out.println("family : " + family);
    out.println("familyID : " + familyID);
    out.println("capabilities : " + capabilities);
    out.println("capabilitiesID : " + capabilitiesID);
    if(caches != null)
    {
      // The cast expects every element to be a PCMCache, which holds for vectors built by
      // handleData.
      for(int i=0;i < caches.size();i++)
      {
        ((PCMCache)caches.get(i)).printContent(out);
      }
    }
  }
}
