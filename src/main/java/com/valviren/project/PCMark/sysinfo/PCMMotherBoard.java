/*
 * Holds one motherboard record parsed from a nested table. handleData reads the board and BIOS
 * strings and splits the AGP capability entry into separate fields. Each entry of the card-slot
 * and system-device lists is submitted to its own new PCMCardSlot or PCMSystemDevices child. The
 * getters expose the parsed values, and printContent writes them and then every child in list
 * order. Both lists stay null until handleData has run.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

public class PCMMotherBoard extends SubmitObject{
	
	private String manufacturer = null;
	private String model = null;
	private String version = null;
	private String biosVendor = null;
	private String biosVersion = null;
	private String biosReleaseDate = null;
	private String biosCharacteristics = null;
	/**
	 * Filled by handleData with PCMCardSlot objects, one per entry in the Card_Slots list and in
	 * the same order; null before that.
	 */
	private Vector cardSlots = null;
	private Vector systemDevices = null;
	private String aGPVersionString = null;
	private String aGPAvailableRates = null;
	private String aGPEnabledRate = null;
	private int aGPAperatureSize = 0;
	private String aGPSideBandAddressing = null;
	private String aGPFastWrite = null;
	
	private int aGPSideBandAddressingID = 0;
	private int aGPFastWriteID = 0;
	private int aGPAvailableRatesID = 0;
	private int aGPEnabledRateID = 0;
	private int biosCharacteristicsID = 0;
	

	public String getManufacturer() {
		return manufacturer;
	}
	public String getModel() {
		return model;
	}
	public String getVersion() {
		return version;
	}
	public String getBIOSVendor() {
		return biosVendor;
	}
	public String getBIOSVersion() {
		return biosVersion;
	}
	public String getBIOSReleaseDate() {
		return biosReleaseDate;
	}
	public String getBIOSCharacteristics() {
		return biosCharacteristics;
	}
	public Vector getPCMCardSlots() {
		return cardSlots;
	}
	public Vector getPCMSystemDevices() {
		return systemDevices;
	}
	public String getAGPVersionString() {
		return aGPVersionString;
	}
	public String getAGPAvailableRates() {
		return aGPAvailableRates;
	}
	public String getAGPEnabledRate() {
		return aGPEnabledRate;
	}
	public int getAGPAperatureSize() {
		return aGPAperatureSize;
	}
	public String getAGPSideBandAddressing() {
		return aGPSideBandAddressing;
	}
	public String getAGPFastWrite() {
		return aGPFastWrite;
	}
	
	protected void handleData() throws SubmitException {
		// The whole AGP block is skipped when AGP_Capabilities is absent, which leaves the AGP
		// fields at their previous values (null and 0 on a fresh object).
		Hashtable aGPInfo = (Hashtable) submitData.get("AGP_Capabilities");
		if (aGPInfo != null) {
			aGPVersionString = PCMUtility.getSafeString("Revision",aGPInfo);
			String rateString = PCMUtility.getSafeString("Rate",aGPInfo);
			// The rate text is split at " (": for "1x 2x 4x (4x)" the marker sits at index 8, so
			// the available rates become "1x 2x 4x" and the enabled rate is the characters at
			// indices 10 and 11, "4x". Text with no marker keeps the whole string as the available
			// rates and sets the enabled rate to "N/A".
			if (!rateString.equals("N/A")){
				int index = rateString.indexOf(" (");
				if (index != -1) {
					aGPAvailableRates = rateString.substring(0,index);
					// Exactly two characters are taken, so the text needs at least two characters
					// after the marker or substring throws StringIndexOutOfBoundsException.
					aGPEnabledRate = rateString.substring(index + 2,index + 4);
				}
				else {
					aGPAvailableRates = rateString;
					aGPEnabledRate = "N/A";
				}
				
			}
			else
			{
				aGPAvailableRates = "N/A";
				aGPEnabledRate = "N/A";
			}
			String apertureSize = PCMUtility.getSafeString("Aperture_Size",aGPInfo);
			if (apertureSize != null) {
				// The aperture text is converted with the PCMUtility.M unit flag and the result is
				// truncated to int.
				aGPAperatureSize = (int)PCMUtility.convertStrToNum(apertureSize,PCMUtility.M);
			}
			aGPSideBandAddressing = PCMUtility.getSafeString("Sideband_Addressing",aGPInfo);
			aGPFastWrite = PCMUtility.getSafeString("Fast_Write",aGPInfo);
			
		}
		
		manufacturer = PCMUtility.getSafeString("Manufacturer",submitData);
		model = PCMUtility.getSafeString("Model",submitData);
		version = PCMUtility.getSafeString("Version",submitData);
		biosVendor = PCMUtility.getSafeString("BIOS_Vendor",submitData);
		biosVersion = PCMUtility.getSafeString("BIOS_Version",submitData);
		biosReleaseDate = PCMUtility.getSafeString("BIOS_Release_Date",submitData);
		biosCharacteristics = PCMUtility.getSafeString("BIOS_Properties",submitData);
		// Both lists are replaced on each call, so earlier children are dropped rather than
		// appended to; a missing Card_Slots or System_Devices key leaves the list empty.
		cardSlots = new Vector();
		Vector cardslot = (Vector) submitData.get("Card_Slots");
		if (cardslot != null){
			for (int i = 0 ; i < cardslot.size() ; i++) {
				SubmitObject slot = new PCMCardSlot();
				// Each list element must be a Hashtable; any other type throws ClassCastException
				// here.
				slot.submit((Hashtable)cardslot.get(i));
				cardSlots.add(slot);
			}
		}
		systemDevices = new Vector();
		Vector sysDevices = (Vector)submitData.get("System_Devices");
		if (sysDevices != null) {
			for (int i = 0 ; i < sysDevices.size() ; i++) {
				PCMSystemDevices device = new PCMSystemDevices();
				device.submit((Hashtable)sysDevices.get(i));
				systemDevices.add(device);
			}
		}
	}
	
	public void printContent(PrintStream out){
		out.println("\n PCM MotherBoard :");
		out.println("sequence : "+sequence);
		out.println("parent : "+parent);
		out.println("projectID : "+projectID);
		out.println("manufacturer : "+manufacturer);
		out.println("model : "+model);
		out.println("version : "+version);
		out.println("biosVendor : "+biosVendor);
		out.println("biosVersion : "+biosVersion);
		out.println("biosReleaseDate : "+biosReleaseDate);
		out.println("biosCharacteristics : "+biosCharacteristics);
		out.println("aGPVersionString : "+aGPVersionString);
		out.println("aGPAvailableRates : "+aGPAvailableRates);
		out.println("aGPEnabledRate : "+aGPEnabledRate);
		out.println("aGPAperatureSize : "+aGPAperatureSize);
		out.println("aGPSideBandAddressing : "+aGPSideBandAddressing);
		out.println("aGPFastWrite : "+aGPFastWrite);
		out.println("aGPSideBandAddressingID : "+aGPSideBandAddressingID);
		out.println("aGPFastWriteID : "+aGPFastWriteID);
		out.println("aGPAvailableRatesID : "+aGPAvailableRatesID);
		out.println("aGPEnabledRateID : "+aGPEnabledRateID);
		out.println("biosCharacteristicsID : "+biosCharacteristicsID);
		// Elements are cast back to PCMCardSlot and PCMSystemDevices, matching what handleData
		// stores.
		if (cardSlots != null) {
			for (int i = 0 ; i < cardSlots.size() ; i ++){
				((PCMCardSlot)cardSlots.get(i)).printContent(out);
			}
		}
		if (systemDevices != null) {
			for (int i = 0 ; i < systemDevices.size() ; i ++){
				((PCMSystemDevices)systemDevices.get(i)).printContent(out);
			}
		}
	}
}
