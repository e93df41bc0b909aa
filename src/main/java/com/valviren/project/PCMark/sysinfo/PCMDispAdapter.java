/*
 * Holds the description of one display adapter read from a submitted key/value table. handleData
 * looks up each entry in the inherited submitData by a fixed key: text goes through
 * PCMUtility.getSafeString, sizes and limits through PCMUtility.convertStrToNum, and the four
 * identifiers through PCMUtility.convertHex. The display modes and texture formats are taken over
 * as the Vectors found in the table, while the 3D capability list is split out of one string. The
 * getters hand back the stored fields as they are. printContent writes the inherited sequence,
 * parent and projectID, then the adapter's scalar fields and the capability list, one labelled
 * line each.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.StringTokenizer;
import java.util.Vector;

public class PCMDispAdapter extends SubmitObject {

  /**
   * Every field starts at null or 0 and keeps that value until handleData assigns it, so a getter
   * called earlier returns the default; the three Vector fields start as null.
   */
  private String description = null;
  private String manufacturer = null;
  private String name = null;
  private int totalLocalVideoMemory = 0;
  private int totalLocalTextureMemory = 0;
  private int totalAGPMemory = 0;
  private String displayDriver = null;
  private String displayDriverVersion = null;
  private int maxTextureWidth = 0;
  private int maxTextureHeight = 0;
  private int maxUserClippingPlanes = 0;
  private int maxActiveHWLights = 0;
  private int maxTextureBlendingStages = 0;
  private int texturesInSinglePass = 0;
  private String vertexShaderVersion = null;
  private String pixelShaderVersion = null;
  private int maxVertexBlendMatrices = 0;
  private int maxTextureCoordinates = 0;
  private int vendorID = 0;
  private int deviceID = 0;
  private int subsystemID = 0;
  private int revision = 0;
  /**
   * Set to the very Vector object stored under Display_Modes, not a copy; only the Vector cast is
   * applied, so the element type is whatever the submitted table holds.
   */
  private java.util.Vector displayModes;
  private java.util.Vector textureFormats;
  /**
   * Replaced by a new Vector of Strings on every handleData call, one element per comma-separated
   * token.
   */
  private java.util.Vector capabilities3D;

  private String wHQL_Certified = null;

  public PCMDispAdapter() {
  }

  public String getDescription() {
    return description;
  }

  public String getManufaturer() {
    return manufacturer;
  }

  public String getName() {
    return name;
  }

  public int getTotalLocalVideoMemory() {
    return totalLocalVideoMemory;
  }

  public int getTotalLocalTextureMemory() {
    return totalLocalTextureMemory;
  }

  public int getTotalAGPMemory() {
    return totalAGPMemory;
  }

  public String getDisplayDriver() {
    return displayDriver;
  }

  public String getDisplayDriverVersion() {
    return displayDriverVersion;
  }

  public int getMaxTextureWidth() {
    return maxTextureWidth;
  }

  public int getMaxTextureHeight() {
    return maxTextureHeight;
  }

  public int getMaxUserClippingPlanes() {
    return maxUserClippingPlanes;
  }

  public int getMaxActiveHWLights() {
    return maxActiveHWLights;
  }

  public int getMaxTextureBlendingStages() {
    return maxTextureBlendingStages;
  }

  public int getTexturesInSinglePass() {
    return texturesInSinglePass;
  }

  public String getVertexShaderVersion() {
    return vertexShaderVersion;
  }

  public String getPixelShaderVersion() {
    return pixelShaderVersion;
  }

  public int getMaxVertexBlendMatrices() {
    return maxVertexBlendMatrices;
  }

  public int getMaxTextureCoordinates() {
    return maxTextureCoordinates;
  }

  public int getVendorID() {
    return vendorID;
  }

  public int getDeviceID() {
    return deviceID;
  }

  public int getSubsystemID() {
    return subsystemID;
  }

  public int getRevision() {
    return revision;
  }

  /**
   * Returns the stored Vector itself, so a change a caller makes to it shows through this object
   * and in the table it came from.
   */
  public java.util.Vector getDisplayModeStrings() {
    return displayModes;
  }

  public java.util.Vector getTextureFormatStrings() {
    return textureFormats;
  }

  /**
   * Returns the live list built by handleData, not a copy, or null if handleData has not run.
   */
  public java.util.Vector get3DCapabilities() {
    return capabilities3D;
  }

  public String getWHQL_Certified() {
    return wHQL_Certified;
  }

  /**
   * Joins driver and version with one space, for example drv and 1.2 give "drv 1.2";
   * StringBuffer.append writes a null String as the text null, so two unset fields give "null
   * null".
   */
  public String getDriverString() {
    return (new StringBuffer().append(displayDriver).append(" ")
            .append(displayDriverVersion).toString());
  }

  /**
   * Fields are assigned one after another, so if a lookup, cast or conversion throws part-way, the
   * earlier fields already hold the new values while the later ones keep their old ones.
   */
  protected void handleData() throws SubmitException {
    description = PCMUtility.getSafeString("Description", submitData);
    manufacturer = PCMUtility.getSafeString("Manufacturer", submitData);
    name = PCMUtility.getSafeString("Name", submitData);
    // Each numeric entry is cast to String before conversion, so a value of another type throws
    // ClassCastException; the (int) cast narrows whatever convertStrToNum returns, so a value
    // beyond int's range does not survive unchanged.
    totalLocalVideoMemory = (int) PCMUtility.convertStrToNum( (String)
        submitData.get("Total_Local_Video_Memory"), PCMUtility.M);
    totalLocalTextureMemory = (int) PCMUtility.convertStrToNum( (String)
        submitData.get("Total_Local_Texture_Memory"), PCMUtility.M);
    totalAGPMemory = (int) PCMUtility.convertStrToNum( (String) submitData.
        get(
        "Total_AGP_Memory"), PCMUtility.M);

    // Driver name and version are stored apart here and only joined by getDriverString.
    displayDriver = PCMUtility
        .getSafeString("Display_Driver", submitData);
    displayDriverVersion = PCMUtility.getSafeString("Display_Driver_Version",
        submitData);
    // The certification entry is kept as the string getSafeString returns; nothing here turns it
    // into a boolean.
    wHQL_Certified = PCMUtility.getSafeString("Driver_WHQL_Certified", submitData);
    // From here the texture, clipping, light, blending and coordinate limits pass PCMUtility.NO,
    // whereas the three memory totals above pass PCMUtility.M; keep each field's argument when
    // moving it.
    maxTextureWidth = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Max_Texture_Width_"), PCMUtility.NO);
    maxTextureHeight = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Max_Texture_Height"), PCMUtility.NO);
    maxUserClippingPlanes = (int) PCMUtility.convertStrToNum( (String)
        submitData.get("Max_User_Clipping_Planes "), PCMUtility.NO);
    maxActiveHWLights = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Max_Active_Hardware_Lights "), PCMUtility.NO);
    maxTextureBlendingStages = (int) PCMUtility.convertStrToNum( (String)
        submitData.get("Max_Texture_Blending_Stages"), PCMUtility.NO);
    texturesInSinglePass = (int) PCMUtility.convertStrToNum( (String) submitData
        .get("Textures_In_Single_Pass"), PCMUtility.NO);
    vertexShaderVersion = PCMUtility.getSafeString("Vertex_Shader_Version",
        submitData);
    pixelShaderVersion = PCMUtility.getSafeString("Pixel_Shader_Version",
        submitData);
    maxVertexBlendMatrices = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Max_Vertex_Blend_Matrices"), PCMUtility.NO);
    maxTextureCoordinates = (int) PCMUtility.convertStrToNum( (String) submitData
        .get(
        "Max_Texture_Coordinates"), PCMUtility.NO);
    // The four identifiers go to convertHex with no second argument, instead of convertStrToNum;
    // each entry must still be a String or the cast throws.
    vendorID = (int) PCMUtility.convertHex( (String) submitData.get(
        "Vendor_ID"));
    deviceID = (int) PCMUtility.convertHex( (String) submitData.get(
        "Device_ID"));
    subsystemID = (int) PCMUtility.convertHex( (String) submitData.get(
        "SubSystem_ID"));
    revision = (int) PCMUtility.convertHex( (String) submitData.get(
        "Revision"));
    // These two entries must hold a Vector or nothing; any other type makes the cast throw
    // ClassCastException, while a null is stored as null.
    displayModes = (java.util.Vector) submitData.get("Display_Modes");
    textureFormats = (java.util.Vector) submitData.get(
        "Texture_Formats");

    // 3D capabilities arrive as one comma-separated string
    String sCaps3D = PCMUtility.getSafeString("_3D_Capabilities", submitData);
    // A fresh Vector replaces any earlier list, so a repeated handleData call does not add tokens
    // to the old ones.
    capabilities3D = new Vector();
    // StringTokenizer skips empty tokens and keeps spaces: "A, B,,C" gives the three elements A, "
    // B" with its leading space, and C, while an empty string gives an empty list.
    StringTokenizer stk = new java.util.StringTokenizer(sCaps3D, ",");
    while (stk.hasMoreElements()) {
      capabilities3D.add( (String)stk.nextElement());
    }
  }

  /**
   * ints print in decimal, so vendorID, deviceID, subsystemID and revision appear as decimal
   * numbers even though convertHex read them; capabilities3D prints in Vector's bracketed form
   * such as [A, B], or as null before handleData runs.
   */
  public void printContent(PrintStream out) {
    out.println("\n PCM DispAdapter :");
    out.println(new StringBuffer("sequence : ").append(sequence).toString());
    out.println(new StringBuffer("parent : ").append(parent).toString());
    out.println(new StringBuffer("projectID : ").append(projectID).toString());

    out.println(new StringBuffer("description : ").append(description).toString());
    out.println(new StringBuffer("manufacturer : ").append(manufacturer).
                toString());
    out.println(new StringBuffer("name : ").append(name).toString());
    out.println(new StringBuffer("totalLocalVideoMemory : ")
                .append(totalLocalVideoMemory).toString());
    out.println(new StringBuffer("totalLocalTextureMemory : ")
                .append(totalLocalTextureMemory).toString());
    out.println(new StringBuffer("totalAGPMemory : ").append(totalAGPMemory).
                toString());
    out.println(new StringBuffer("displayDriver : ").append(displayDriver).
                toString());
    out.println(new StringBuffer("displayDriverVersion : ")
                .append(displayDriverVersion).toString());
    out.println(new StringBuffer("WHQL_Certified : ").append(wHQL_Certified)
                .
                toString());
    out.println(new StringBuffer("maxTextureWidth : ").append(maxTextureWidth).
                toString());
    out.println(new StringBuffer("maxTextureHeight : ")
                .append(maxTextureHeight).toString());
    out.println(new StringBuffer("maxUserClippingPlanes : ")
                .append(maxUserClippingPlanes).toString());
    out.println(new StringBuffer("maxActiveHWLights : ")
                .append(maxActiveHWLights).toString());
    out.println(new StringBuffer("maxTextureBlendingStages : ")
                .append(maxTextureBlendingStages).toString());
    out.println(new StringBuffer("texturesInSinglePass : ")
                .append(texturesInSinglePass).toString());
    out.println(new StringBuffer("vertexShaderVersion : ")
                .append(vertexShaderVersion).toString());
    out.println(new StringBuffer("pixelShaderVersion : ").append(
      pixelShaderVersion).toString());
    out.println(new StringBuffer("maxVertexBlendMatrices : ")
                .append(maxVertexBlendMatrices).toString());
    out.println(new StringBuffer("maxTextureCoordinates : ")
                .append(maxTextureCoordinates).toString());
    out.println(new StringBuffer("vendorID : ").append(vendorID).toString());
    out.println(new StringBuffer("deviceID : ").append(deviceID).toString());
    out.println(new StringBuffer("subsystemID : ").append(subsystemID).toString());
    out.println(new StringBuffer("revision : ").append(revision).toString());

    out.println(new StringBuffer("capabilities3D : ").append(capabilities3D)
                .
                toString());
  }
}
