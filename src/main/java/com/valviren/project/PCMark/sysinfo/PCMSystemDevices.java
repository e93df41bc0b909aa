/*
 * Holds one system-device entry. handleData copies the description and manufacturer text and
 * converts the vendor, device, subsystem and revision values from raw strings to int through
 * PCMUtility.convertIDNumbers. printContent writes them along with the record's sequence, parent
 * and project ID.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

public class PCMSystemDevices extends SubmitObject{
	
	private String description = null;
	private String manufacturer = null;
	private int vendorID = 0;
	private int deviceID = 0;
	private int subSystemID = 0;
	private int revision = 0;
	
	
	public String getDescription() {
		return description;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public int getVendorID() {
		return vendorID;
	}
	public int getDeviceID() {
		return deviceID;
	}
	public int getSubSystemID() {
		return subSystemID;
	}
	public int getRevision() {
		return revision;
	}
 
	protected void handleData() throws SubmitException {
		description = PCMUtility.getSafeString("Description",submitData);
		manufacturer = PCMUtility.getSafeString("Manufacturer",submitData);
		// These four values are read with a plain get rather than getSafeString, so a missing key
		// passes null to convertIDNumbers.
		vendorID = PCMUtility.convertIDNumbers((String)submitData.get("Vendor_ID"));
		deviceID = PCMUtility.convertIDNumbers((String)submitData.get("Device_ID"));
		subSystemID = PCMUtility.convertIDNumbers((String)submitData.get("Subsystem_ID"));
		revision = PCMUtility.convertIDNumbers((String)submitData.get("Revision"));
	}
	public void printContent(PrintStream out){
		out.println("\n PCM SYSDevices :");
		out.println("sequence : "+sequence);
		out.println("parent : "+parent);
		out.println("projectID : "+projectID);
		out.println("description : "+description);
		out.println("manufacturer : "+manufacturer);
		out.println("vendorID : "+vendorID);
		out.println("deviceID : "+deviceID);
		out.println("subSystemID : "+subSystemID);
		out.println("revision : "+revision);
	}
}
