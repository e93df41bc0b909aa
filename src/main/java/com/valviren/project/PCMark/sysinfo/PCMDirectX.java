/*
 * Reads DirectX details from a submitted table. The top-level DirectX_Version entry becomes a
 * float, while the DirectDraw version, the DirectShow version and the registered filter list come
 * from two nested Hashtables, either of which may be absent. printContent writes the versions with
 * the inherited sequence, parent and projectID.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

public class PCMDirectX extends SubmitObject {
  private float dxVersion                   = 0;
  /**
   * Taken as-is from the nested DirectShow table, and left unassigned when DirectShow_Info is
   * missing. Its elements are not inspected here.
   */
  private Vector directShowFilters          ;
  private String  directShowVersion         = null;
  private String directDrawVersion          = null;

  public PCMDirectX() {
  }

  public float getVersion() {
    return dxVersion;
  }

  public Vector getDirectShowFilters() {
    return directShowFilters;
  }

  public String getDirectShowVersion() {
    return directShowVersion;
  }

  public String getDirectDrawVersion() {
    return directDrawVersion;
  }

  protected void handleData() throws SubmitException {
    // One local is reused for both nested tables, so each null check has to come directly after
    // its own assignment.
    Hashtable directXInfo = null;
    dxVersion  =
        (float)PCMUtility.convertStrToNum(
        (String)submitData.get("DirectX_Version"),PCMUtility.NO);
    //get DirectXInfo from the hashtable
    directXInfo  = (Hashtable) submitData.get("DirectDraw_Info");

    if(directXInfo != null)
    {
      directDrawVersion =
          PCMUtility.getSafeString("DirectDraw_Version_",directXInfo);
    }
    directXInfo  = (Hashtable) submitData.get("DirectShow_Info");
    if(directXInfo != null)
    {
      directShowFilters = (Vector)directXInfo.get("Registered_DirectShow_Filters");
      directShowVersion = PCMUtility.getSafeString("DirectShow_Version",directXInfo);
    }
  }

  public void printContent(PrintStream out) {
    out.println("\n PCM DirectX :");
    out.println("sequence : " + sequence);
    out.println("parent : " + parent);
    out.println("projectID : " + projectID);
    out.println("dxVersion : " + dxVersion );
    out.println("directShowVersion : " + directShowVersion);
    out.println("directDrawVersion : " + directDrawVersion);
  }
}
