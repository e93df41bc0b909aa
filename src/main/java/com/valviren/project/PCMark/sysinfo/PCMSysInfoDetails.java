/*
 * Parses a full system-information table into typed child objects. handleData creates one
 * PCMCPUInfo, PCMDispAdapter, PCMMemoryArray, PCMMonitor, PCMBattery or PCMHDDInfo per list entry,
 * plus single PCMDirectX, PCMMotherBoard and PCMOSInfo objects, each filled by submitting its
 * sub-table. It also sets the inherited version, installation ID, DirectX version and memory-size
 * fields that PCMSysInfo later copies. The lists are null until handleData runs; printContent
 * tolerates that, while the first-element accessors do not.
 */
package com.valviren.project.PCMark.sysinfo;

import com.valviren.project.PCMark.PCMUtility;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

public class PCMSysInfoDetails extends PCMSysInfo {

	// object attributes
	private PCMDirectX dxData = null;
	private PCMOSInfo osInfo = null;
	private PCMMotherBoard mbInfo = null;
	private Vector memoryArrays = null;
	private Vector batteries = null;
	private Vector dispDevs = null;
	/**
	 * This Vector hides the inherited cpus field of type PCMCPUInfo, so code in this class always
	 * sees the Vector.
	 */
	private Vector cpus = null;
	private Vector hdds = null;
	private Vector monitors = null;

	public PCMSysInfoDetails(int sysInfoidp) {
		super(sysInfoidp);
	}

	/**
	 * Passes 0 as the system-info ID.
	 */
	public PCMSysInfoDetails() {
		super(0);
	}

	public Vector getPCMDisplayAdapters() {
		return dispDevs;
	}

	public Vector getPCMCPUInfos() {
		return cpus;
	}

	public PCMDirectX getDirectx() {
		return dxData;
	}

	public Vector getPCMMonitors() {
		return monitors;
	}
	
	public PCMOSInfo getOSInfo() {
		return osInfo;
	}

	public PCMMotherBoard getMotherBoardInfo() {
		return mbInfo;
	}

	public Vector getPCMMemoryArrays() {
		return memoryArrays;
	}

	public Vector getPCMBatteries() {
		return batteries;
	}

	public Vector getPCMHDDInfos() {
		return hdds;
	}


	/**
	 * Returns the first adapter, or a new empty PCMDispAdapter when none were parsed; dispDevs is
	 * null before handleData, so calling this earlier throws NullPointerException.
	 */
	public PCMDispAdapter getDisplayAdapter() {
		if (dispDevs.size() > 0) {
			return (PCMDispAdapter) dispDevs.get(0);
		}
		return new PCMDispAdapter();
	}
	
	/**
	 * Follows the same rule as getDisplayAdapter: it returns the first parsed CPU, or a fresh
	 * PCMCPUInfo when the list is empty.
	 */
	public PCMCPUInfo getPCMCPUInfo(){
		if (cpus.size() > 0) {
			return (PCMCPUInfo)cpus.get(0);
		}
		return new PCMCPUInfo();
	}
	
	public int getMemSize(){
		return (int)totalPhysicalMemory;
	}
	

	protected void handleData() throws SubmitException {

		String sysInfoVersionStr = null;
		Hashtable cpuHT = null;
		Hashtable dxHT = null;
		Hashtable repeatDevices = null;
		Hashtable memoryHT = null;

		sysInfoVersionStr = PCMUtility.getSafeString("System_Info_Version",
				submitData);
		// The version text must be a number such as "3.1", or Float.valueOf throws
		// NumberFormatException.
		if (sysInfoVersionStr != null) {
			sysInfoVersion = Float.valueOf(sysInfoVersionStr).floatValue();
		}

		// Read with a plain get, so a missing Installation_ID leaves installID null.
		installID = (String) submitData.get("Installation_ID");

		// handle the cpu vector
		cpus = new Vector();
		cpuHT = (Hashtable) submitData.get("CPU_Info");
		if (cpuHT != null) {
			// Once CPU_Info exists, its Central_Processing_Units list must be present, since
			// size() is called without a null check; entry 0 becomes the CPU returned by
			// getPCMCPUInfo.
			Vector cpuVTemp = (Vector) cpuHT.get("Central_Processing_Units");
			for (int t = 0; t < cpuVTemp.size(); t++) {
				SubmitObject eachcpu = new PCMCPUInfo();
				eachcpu.submit((Hashtable) cpuVTemp.get(t));
				cpus.add(eachcpu);
			}
		}
		dxHT = (Hashtable) submitData.get("DirectX_Info");
		// The DirectX object is created and submitted even when DirectX_Info is missing, so dxData
		// is never null after this point.
		dxData = new PCMDirectX();
		dxData.submit(dxHT);
		dxVersion = dxData.getVersion();

		// handle the display devices vector
		dispDevs = new Vector();
		// Display adapters come from the DirectDraw_Info section inside DirectX_Info, not from a
		// top-level key, and once that section exists its Display_Devices list must be present.
		if (dxHT != null){
			repeatDevices = (Hashtable) dxHT.get("DirectDraw_Info");
			if (repeatDevices != null) {
				Vector displayDevices = (Vector) repeatDevices.get("Display_Devices");
				for (int dis = 0 ; dis < displayDevices.size() ; dis ++){
					SubmitObject disp = new PCMDispAdapter();
					disp.submit((Hashtable)displayDevices.get(dis));
					dispDevs.add(disp);
				}
			}
		}
		
		// handle the memory vector
		memoryArrays = new Vector();
		memoryHT = (Hashtable) submitData.get("Memory_Info");
		if (memoryHT != null) {
			// All four sizes use the PCMUtility.M unit flag; without Memory_Info they keep their
			// previous values, 0 on a fresh object, and with it the Memory_Arrays list must be
			// present.
			totalPhysicalMemory = (float) PCMUtility.convertStrToNum(PCMUtility.getSafeString("Total_Physical_Memory",memoryHT),PCMUtility.M);
			freePhysicalMemory = (float) PCMUtility.convertStrToNum(PCMUtility.getSafeString("Free_Physical_Memory",memoryHT),PCMUtility.M);
			totalPageFileMemory = (float) PCMUtility.convertStrToNum(PCMUtility.getSafeString("Total_Pagefile_Memory",memoryHT), PCMUtility.M);
			freePageFileMemory = (float) PCMUtility.convertStrToNum(PCMUtility.getSafeString("Free_Pagefile_Memory", memoryHT), PCMUtility.M);
			Vector memoryArraysVec = (Vector) memoryHT.get("Memory_Arrays");
			for (int i = 0 ; i < memoryArraysVec.size() ; i++){
				SubmitObject memoryArray = new PCMMemoryArray();
				memoryArray.submit((Hashtable)memoryArraysVec.get(i));
				memoryArrays.add(memoryArray);
			}
		}

		// handle the motherboard
		mbInfo = new PCMMotherBoard();
		// The motherboard and OS objects are always created, and the possibly null sub-table is
		// passed straight to submit.
		mbInfo.submit((Hashtable) submitData.get("Motherboard_Info"));

		// handle the monitor vector
		monitors = new Vector();
		repeatDevices = (Hashtable)submitData.get("Monitor_Info");
		if (repeatDevices != null) {
			Vector monitorVec = (Vector)repeatDevices.get("Monitors");
			if (monitorVec != null) {
				for (int i = 0 ; i < monitorVec.size() ; i++){
					SubmitObject monitor = new PCMMonitor();
					monitor.submit((Hashtable)monitorVec.get(i));
					monitors.add(monitor);
				}
			}
		}
		
		// handle the battery vector
		batteries = new Vector();
		repeatDevices = (Hashtable)submitData.get("Power_Supply_Info");
		if (repeatDevices != null) {
			// Unlike monitors and hard disks, the Batteries list is not null-checked, so
			// Power_Supply_Info must contain it.
			Vector batteryVec = (Vector)repeatDevices.get("Batteries");
			for (int i = 0 ; i < batteryVec.size() ; i++){
				SubmitObject battery = new PCMBattery();
				battery.submit((Hashtable)batteryVec.get(i));
				batteries.add(battery);
			}
		}
		
		// handle the OSInfo
		osInfo = new PCMOSInfo();
		osInfo.submit((Hashtable)submitData.get("Operating_System_Info"));
		
		// handle the HDD vector
		hdds = new Vector();
		repeatDevices = (Hashtable)submitData.get("Hard_Disk_Info");
		if (repeatDevices != null) {
			// The key is matched exactly as "Hard_disks", with a lower-case d.
			Vector hddVec = (Vector)repeatDevices.get("Hard_disks");
			if (hddVec != null) {
				for (int i = 0 ; i < hddVec.size() ; i++){
					SubmitObject hdd = new PCMHDDInfo();
					hdd.submit((Hashtable)hddVec.get(i));
					hdds.add(hdd);
				}
			}
		}
	}
	
	/**
	 * Sections print in a fixed order: memory figures, batteries, DirectX, monitors, OS,
	 * motherboard, memory arrays, display adapters, CPUs, then hard disks; each null check lets
	 * this run before handleData.
	 */
	public void printContent(PrintStream out){
		out.println("\n PCM SysInfoDetails :");
		out.println("sequence : "+sequence);
		out.println("parent : "+parent);
		out.println("projectID : "+projectID);
		out.println("totalPhysicalMemory : "+totalPhysicalMemory);
		out.println("freePhysicalMemory : "+freePhysicalMemory);
		out.println("totalPageFileMemory : "+totalPageFileMemory);
		out.println("freePageFileMemory : "+freePageFileMemory);
		if (batteries != null) {
			for (int i = 0 ; i < batteries.size() ; i ++ ) {
				((PCMBattery)batteries.get(i)).printContent(out);	
			}
		}
		if (dxData != null) {
			dxData.printContent(out);
		}
		if (monitors != null) {
			for (int i = 0 ; i < monitors.size() ; i ++) {
				((PCMMonitor)monitors.get(i)).printContent(out);	
			}
		}
		if (osInfo != null) {
			osInfo.printContent(out);
		}
		if (mbInfo != null) {
			mbInfo.printContent(out);	
		}
		if (memoryArrays != null) {
			for (int i = 0 ; i < memoryArrays.size() ; i ++) {
				((PCMMemoryArray)memoryArrays.get(i)).printContent(out);	
			}
		}
		if (dispDevs != null) {
			for (int i = 0 ; i < dispDevs.size() ; i ++) {
				((PCMDispAdapter)dispDevs.get(i)).printContent(out);	
			}
		}
		
		if (cpus != null) {
			for (int i = 0 ; i < cpus.size() ; i ++) {
				((PCMCPUInfo)cpus.get(i)).printContent(out);	
			}
		}
		if (hdds != null) {
			for (int i = 0 ; i < hdds.size() ; i ++) {
				((PCMHDDInfo)hdds.get(i)).printContent(out);	
			}
		}
	}

}
