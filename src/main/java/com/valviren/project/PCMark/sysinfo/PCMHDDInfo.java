/*
 * Holds one hard disk's description read from a submitted key/value table: handleData fills the
 * name, manufacturer, model and interface type through PCMUtility.getSafeString and the capacity
 * through PCMUtility.convertStrToNum, and printContent writes the inherited sequence, parent and
 * projectID followed by those five values.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

public class PCMHDDInfo
    extends SubmitObject {

  private String name = null;
  private String manufacturer = null;
  private float capacity = 0;
  private String model = null;
  private String interfaceType = null;

  public PCMHDDInfo() {
  }

  public String getName() {
    return name;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public float getCapacity() {
    return capacity;
  }

  public String getModel() {
    return model;
  }

  public String getInterfaceType() {
    return interfaceType;
  }

  protected void handleData() throws SubmitException {
    name = PCMUtility.getSafeString("Name", submitData);
    manufacturer = PCMUtility.getSafeString("Manufacturer", submitData);
    // Capacity is the only numeric field and the only one in these classes converted with
    // PCMUtility.G; it is narrowed to float, which keeps about seven significant decimal digits.
    // The entry must be a String or the cast throws.
    capacity = (float) PCMUtility.convertStrToNum( (String) submitData.get(
        "Capacity"), PCMUtility.G);
    model = PCMUtility.getSafeString("Model", submitData);
    interfaceType = PCMUtility.getSafeString("Interface_Type",
                                             submitData);
  }

  public void printContent(PrintStream out) {
    out.println("\n PCM HDD Info :");
    out.println(new StringBuffer("sequence : ").append(sequence).toString());
    out.println(new StringBuffer("parent : ").append(parent).toString());
    out.println(new StringBuffer("projectID : ").append(projectID).toString());

    out.println(new StringBuffer("name : ").append(name).toString());
    out.println(new StringBuffer("manufacturer : ").append(manufacturer).
                toString());
    out.println(new StringBuffer("capacity : ").append(capacity).toString());
    out.println(new StringBuffer("model : ").append(model).toString());
    out.println(new StringBuffer("interfaceType : ").append(interfaceType).
                toString());
  }
}
