package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

/**
 * Operating system name, version, locale and desktop mode, read from one submitted table.
 */
public class PCMOSInfo extends SubmitObject {
	
	/**
	 * Operating system.
	 */
	private String operatingSystem = null;
	/**
	 * Windows version.
	 */
	private String version = null;
	/**
	 * Service pack.
	 */
	private String servicePack = null;
	/**
	 * Locale.
	 */
	private String locale = null;
	/**
	 * Desktop width.
	 */
	private int desktopWidth = 0;
	/**
	 * Desktop height.
	 */
	private int desktopHeight = 0;
	/**
	 * Desktop bits per pixel.
	 */
	private int desktopBPP = 0;
	private int osdid = 0;

	/**
	 * return the Operating system.
	 */
	public String getOperatingSystem() {
		return operatingSystem;
	}
	
	/**
	 * return the Operating system ID.
	 */
	public int getOperatingSystemID() {
		return osdid;
	}
	
	/**
	 * return the Windows version.
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * return the Service pack.
	 */
	public String  getServicePack() {
		return servicePack;
	}

	/**
	 * return the Locale.
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * return the Desktop width.
	 */
	public int getDesktopWidth() {
		return desktopWidth;
	}
	
	/**
	 * return the Desktop height.
	 */
	public int getDesktopHeight() {
		return desktopHeight;
	}
	
	/**
	 * return the Desktop bits per pixel.
	 */
	public int getDesktopBPP() {
		return desktopBPP;
	}

	
	protected void handleData() throws SubmitException {
		operatingSystem = PCMUtility.getSafeString("Operating_System",submitData);
		version = PCMUtility.getSafeString("Version",submitData);
		servicePack = PCMUtility.getSafeString("Service_Pack",submitData);
		locale = PCMUtility.getSafeString("Locale",submitData);
		// These three values are fetched with a plain get and cast to String, so a value of any
		// other type throws ClassCastException. The int cast drops any fraction.
		desktopWidth = (int)PCMUtility.convertStrToNum((String)submitData.get("Desktop_Width"),PCMUtility.NO);
		desktopHeight = (int)PCMUtility.convertStrToNum((String)submitData.get("Desktop_Height"),PCMUtility.NO);
		desktopBPP = (int)PCMUtility.convertStrToNum((String)submitData.get("Desktop_BPP"),PCMUtility.NO);
	}
	
	public void printContent(PrintStream out){
		out.println("\n PCM OSInfo :");
		out.println("sequence : "+sequence);
		out.println("parent : "+parent);
		out.println("projectID : "+projectID);
		out.println("operatingSystem: "+ operatingSystem);
		out.println("version: " + version);
		out.println("servicePack: " + servicePack);
		out.println("locale: "+ locale);
		out.println("desktopWidth: " + desktopWidth);
		out.println("desktopHeight: " + desktopHeight);
		out.println("desktopBPP: " + desktopBPP);
	}
}
