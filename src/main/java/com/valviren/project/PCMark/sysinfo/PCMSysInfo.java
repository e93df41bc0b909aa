/*
 * Summarises a system-information submission. handleData hands the whole table to a new
 * PCMSysInfoDetails, which does the parsing. It then copies the memory sizes, portability flag,
 * first display adapter, DirectX version, first CPU and installation ID from it into local fields
 * for the getters. printContent delegates to that details object, so handleData must have run
 * first.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;

public class PCMSysInfo extends SubmitObject {

	protected int sysInfoID = 0;
	protected float sysInfoVersion = 0;
	protected String installID;
	protected boolean isPortable = false;
	protected PCMCPUInfo cpus = null;
	protected PCMSysInfoDetails det = null; 
	protected PCMDispAdapter disp = null;
	protected float totalPhysicalMemory = 0;
	protected float freePhysicalMemory = 0;
	protected float totalPageFileMemory = 0;
	protected float freePageFileMemory = 0;
	protected float dxVersion;
	
	public PCMSysInfo(int sysInfoidp){
		sysInfoID = sysInfoidp;
	}
	
	public PCMSysInfo(){
	}
	
	
	
	public PCMSysInfoDetails getDetails(){
		return det;
	}
	
	public PCMDispAdapter getDisplayAdapter(){
		return disp;
	}
	
	public float getDXVersion(){
		return dxVersion;
	}
	
	/**
	 * return if the system is portable(notebook system), then return true.
	 * else return false.
	 */
	public boolean isPortable(){
		return isPortable;
	}
	
	/**
	 * Returns -1 unconditionally, as getMemSpeed also does; no memory type or speed is read from
	 * the data.
	 */
	public int getMemType(){
		return -1;
	}
	
	public int getMemSpeed(){
		return -1;
	}
	
	/**
	 * The float size is truncated toward zero, so 2047.9 gives 2047.
	 */
	public int getMemSize(){
		return (int)totalPhysicalMemory;
	}

	public float getTotalPhysicalMemSize(){
		return totalPhysicalMemory;
	}
	
	public float getFreePhysicalMemSize(){
		return freePhysicalMemory;
	}
	
	public float getTotalPageFileMemSize(){
		return totalPageFileMemory;
	}
	
	public float getFreePageFileMemSize(){
		return freePageFileMemory;
	}
	/**
	 * gets the installID 
	 * @return installID
	 */
	public String getInstallID(){
		return installID;
	}

	
	
	
	
	protected void handleData()throws SubmitException{
		// PCMSysInfoDetails overrides handleData, so the details object runs its own parsing over
		// the same table rather than re-entering this method.
		det = new PCMSysInfoDetails();
		det.submit(submitData);
		totalPhysicalMemory = det.getTotalPhysicalMemSize();
		freePhysicalMemory = det.getFreePhysicalMemSize();
		totalPageFileMemory = det.getTotalPageFileMemSize();
		freePageFileMemory = det.getFreePageFileMemSize();
		isPortable = det.isPortable();
		disp = det.getDisplayAdapter();
		dxVersion = det.getDXVersion();
		cpus = det.getPCMCPUInfo();
		installID = det.getInstallID();
	}
	public void printContent(PrintStream out){
		det.printContent(out);
	}
}
