/*
 * Holds one submitted benchmark project: submit stores the raw table, then handleData parses
 * system info from its "System_Info" entry and everything else through a PCMProjectDetails, and
 * links the two. The benchmark name, version and build are copied back from the details, and
 * printContent delegates to them, so submit must run before those getters or printing are used.
 */
package com.valviren.project.PCMark;

import com.valviren.project.PCMark.sysinfo.PCMSysInfo;
import com.valviren.project.SubmitException;
import com.valviren.project.SubmitObject;

import java.io.PrintStream;
import java.util.Hashtable;

public class PCMProject extends SubmitObject
{

  // Result
  protected PCMSysInfo sys = null;
  protected PCMProjectDetails pDet = null;
  protected String projectName = null;
  protected String projectDescription = null;
  protected int savedResult = 0;

  // Webread
  protected int uPublished = 0;
  protected int uDeleted = 0;
  protected int webUserID = 0;
  protected int uStatus = 0;

  // Hardware
  protected int CPUID = 0;
  protected float CPUSpeed = 0;
  protected int totalmemory = 0;
  protected float totalPhysicalMemory = 0;
  protected float freePhysicalMemory = 0;
  protected float totalPageFileMemory = 0;
  protected float freePageFileMemory = 0;
  protected int chipsetID = 0;
  protected int osdid = 0;
  protected String version = null;
  protected String servicePack = null;
  protected String locale = null;

  // Benchmark
  protected int desktopWidth = 0;
  protected int desktopHeight = 0;
  protected int desktopBPP = 0;
  protected String dCreated = null;
  protected String dTimeStamp = null;
  protected int hddScore = 0;
  protected int memoryScore = 0;
  protected int cpuScore = 0;

  protected String benchmarkName;
  protected float bMversion;
  protected String build;
  protected int bMMajorVersion;
  protected int bMMinorVersion;

  /*
   * extract the submitted system info and project details
   */
  protected void handleData() throws SubmitException
  {
     // System info comes from a nested table, while the details object below parses the whole
     // submission; both go through submit, which runs each object's own handleData.
     sys = new PCMSysInfo();
     sys.submit ( (Hashtable) submitData.get("System_Info"));

     pDet = new PCMProjectDetails();
     pDet.submit(submitData);

     // This link is what lets the details print the system info after their own fields.
     pDet.setSysInfo(sys);

     // These values exist only after pDet.submit has filled them, so this step must stay after
     // that call.
     benchmarkName = pDet.getBenchmarkName();
     bMversion = pDet.getBMversion();
     build = pDet.getBuild();
     
  }  
  
  public String getBenchmarkName()
  {
    return benchmarkName;
  }  
  
  public float getBMversion()
  {
    return bMversion;
  }  

  public String getBuild()
  {
    return build;
  }  
  
  public PCMSysInfo getSystemInfo()
  {
    return sys;
  }


  public boolean getIsSaved()
  {
	// Only the value 1 counts as saved; any other value, including the default 0, reads as not
	// saved.
	return savedResult == 1;
  }


  public float getTotalPhysicalMemSize()
  {
    return totalPhysicalMemory;
  }


  public float getFreePhysicalMemSize()
  {
    return freePhysicalMemory;
  }


  public float getTotalPageFileMemSize()
  {
    return totalPageFileMemory;
  }


  public float getFreePageFileMemSize()
  {
    return freePageFileMemory;
  }

  public boolean isPublished()
  {
    return uPublished == 1;
  }

  public int getWebUserId()
  {
    return webUserID;
  }

  public int isDeleted() 
  { 
    return uDeleted;
  }
  
  public String getDate()
  {
    return dCreated;
  }

  /**
   * Returns the CPU score widened to float.
   */
  public float getScore()
  {
     return cpuScore;
  }

  public PCMProjectDetails getProjectDetails()
  {
    return pDet;
  }

  public int getCPUSpeed()
  {
    // The cast truncates toward zero, so a speed of 2399.9 reads as 2399.
    return (int) CPUSpeed;
  }


  public String getDescription()
  {
    return projectDescription;
  }


  public String getName()
  {
    return projectName;
  }


  public String getResolution()
  {
    // Joins width, height and desktopBPP with asterisks, so 1024, 768 and 32 give "1024*768*32".
    return new StringBuffer().append(desktopWidth).append("*").append(desktopHeight).
        append("*").append(desktopBPP).toString();
  }


  public int getCPUScore()
  {
    return cpuScore;
  }


  public int getMemoryScore()
  {
    return memoryScore;
  }


  public int getHDDScore()
  {
    return hddScore;
  }


  public int getStatus()
  {
    return 1;
  }
  
  public void printContent(PrintStream out)
  {
  	// pDet is created only in handleData, so calling this before submit throws
  	// NullPointerException.
  	pDet.printContent(out);
  }
}
