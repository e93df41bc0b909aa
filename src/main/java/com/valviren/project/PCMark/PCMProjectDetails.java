/*
 * Parses a submission table into benchmark identity and version, run settings, registration fields
 * and a table of per-test scores. It extends PCMProject, so the parsed name, version, build, saved
 * flag and linked system info land in inherited fields that the outer project reads back through
 * getters. Numeric strings go through PCMUtility.convertStrToNum, so missing or "N/A" values
 * become 0 and unparseable ones -1.
 */
package com.valviren.project.PCMark;

import com.valviren.project.PCMark.sysinfo.PCMSysInfo;
import com.valviren.project.SubmitException;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PCMProjectDetails extends PCMProject
{
  // Benchmark Status
  private int loopCount = 0;

  // Benchmark Settings
  private String usedGraphicsCard = null;
  private String dvdDecoder = null;
  private String selectedHDD = null;

  // PCMScore Results
  private Hashtable resultHash = null;

  // RegInfo
  private String regStatus = null;
  private String userName = null;
  private String regCode = null;

  public int getLoopCount()
  {
    return loopCount;
  }


  public String getUsedGraphicsCard()
  {
    return usedGraphicsCard;
  }


  public String getDVDDecoders()
  {
    return dvdDecoder;
  }


  public String getSelectedHDD()
  {
    return selectedHDD;
  }

  /*
   * extract the submitted benchmark info, settings, registration info and results
   */
  protected void handleData() throws SubmitException
  {
     Hashtable hash = null;
     Vector vect = null;
     // Collects every "DVD Decoder" value, since that setting may appear more than once.
     StringBuffer tmpDVD = new StringBuffer();

    /*
     * BenchmarkTitle and  Version
     */
    hash = (Hashtable) submitData.get("BenchmarkInfo");
    // BenchmarkInfo is the only mandatory part; without it nothing further is parsed and submit
    // fails with SubmitException.
    if (hash != null) {
      benchmarkName = (String) hash.get("Name");

      Hashtable v = (Hashtable) hash.get("Version");
      if (v != null) {
        bMMajorVersion = (int) PCMUtility.convertStrToNum( (String) v.get("MajorVersion"));
        bMMinorVersion = (int) PCMUtility.convertStrToNum( (String) v.get("MinorVersion"));

        // The whole version string is parsed as one number, so "3.10" becomes 3.1 and a value like
        // "1.0.2" fails to parse and yields -1.
        bMversion = (float) PCMUtility.convertStrToNum( (String) v.get("VersionString"));
        build = (String) v.get("Build");
      }
    } else {
      throw new SubmitException("Benchmark information could not be retreived");
    }
    // SavedResult sits at the top level of the submission, not inside BenchmarkInfo.
    savedResult = (int) PCMUtility.convertStrToNum( (String) submitData.get("SavedResult"));

    // Benchmark Settings
    vect = (Vector) submitData.get("BenchmarkSettings");
    if (vect != null) {
      // Settings are matched by Name; unknown or unnamed entries are skipped, and a repeated name
      // overwrites the earlier value, except for DVD Decoder.
      for (int i = 0; i < vect.size(); i++) {
        Hashtable mTemp = (Hashtable) vect.elementAt(i);
        if (mTemp != null) {

          String name = (String) mTemp.get("Name");
          if (name == null) {
            continue;
          }
          if (name.equals("Repeat Count")) {
            loopCount = (int) PCMUtility.convertStrToNum( (String) mTemp.get("Value"));
            continue;
          }
          if (name.equals("Graphics Card")) {
            usedGraphicsCard = (String) mTemp.get("Value");
            continue;
          }
          // Values are joined with no separator, so decoders "A" and "B" read back as "AB", and a
          // null Value appends the text "null".
          if (name.equals("DVD Decoder")) {
            // all decoder entries are concatenated
            tmpDVD.append( (String) mTemp.get("Value"));
            continue;
          }

          if (name.equals("Selected HDD")) {
            selectedHDD = (String) mTemp.get("Value");
            continue;
          }
        }
      }
    }
    // Set even when no settings were sent, giving an empty string rather than null.
    dvdDecoder = tmpDVD.toString();

	// RegInfo
	hash = (Hashtable)submitData.get("RegistrationInfo");
	// Registration fields are optional and stay null when the table is missing.
	if(hash != null)
	{
		regStatus = (String)hash.get("RegStatus");
		userName = (String)hash.get("UserName");
		regCode = (String)hash.get("RegCode");
	}


    // PCMScore Results
    vect = (Vector) submitData.get("BenchmarkResults");
    if (vect != null) {
      // A fresh table is built on each parse, so results from an earlier submit are dropped.
      resultHash = new Hashtable();
      for (int i = 0; i < vect.size(); i++) {
        Hashtable mTemp = (Hashtable) vect.elementAt(i);
        PCMScore pres = new PCMScore();

        pres.family = (String) mTemp.get("Family");
        pres.name = (String) mTemp.get("Name");
        // Result and Status use the same numeric parser, so "N/A" becomes 0.
        pres.result = (float) PCMUtility.convertStrToNum( (String) mTemp.get("Result"));
        pres.unit = (String) mTemp.get("Unit");
        pres.status = (int) PCMUtility.convertStrToNum( (String) mTemp.get("Status"));
        pres.comment = (String) mTemp.get("Comment");
        // Family "CPU" and name "Zip" give the key "CPU_Zip"; two results with the same family and
        // name share a key, and the later one replaces the earlier.
        resultHash.put(new StringBuffer().append(pres.family).append("_").append(pres.name).
                       toString(), pres);
      }
    }

  }
  
  public String getRegStatus()
	{
		return regStatus;
	}
	
	public String getUserName()
	{
		return userName;
	}
	
	public String getRegCode()
	{
		return regCode;
	}


  public String getUnit(String name)
  {
    // The name must be the family_name key; resultHash exists only if the submission carried
    // BenchmarkResults, so calling this otherwise throws NullPointerException.
    PCMScore pres = (PCMScore) resultHash.get(name);

    if (pres == null) {
      return null;
    }

    return pres.unit;
  }


  public Hashtable getAllScores()
  {
    // Returns the field itself, so changes made by the caller show up in later lookups.
    return resultHash;
  }


  public void setSysInfo(PCMSysInfo so)
  {
	  // Writes the inherited sys field, which printContent prints after the scores.
	  sys = so;
  }


  /**
   * Prints the benchmark, settings and registration fields and each score, then the system info.
   */
  public void printContent(PrintStream out)
  {
    out.println("\n PCM ProjectDetails :");
    out.println("benchmarkName : " + benchmarkName);
    out.println("bMversion : " + bMversion);
    out.println("bMMajorVersion : " + bMMajorVersion);
    out.println("bMMinorVersion : " + bMMinorVersion);
    out.println("build : " + build);
    out.println("savedResult : " + savedResult);
    out.println("loopCount : " + loopCount);
    out.println("usedGraphicsCard : " + usedGraphicsCard);
    out.println("dvdDecoder : " + dvdDecoder);
    out.println("selectedHDD : " + selectedHDD);
    out.println("regStatus : " + regStatus);
    out.println("userName : " + userName);
    out.println("regCode : " + regCode);
    // Hashtable enumeration has no fixed order, so scores may print in any order.
    if (resultHash != null) {
      Enumeration scores = resultHash.elements();
      while (scores.hasMoreElements()) {
        PCMScore pres = (PCMScore) scores.nextElement();
        out.println(pres.family + "_" + pres.name + " : " + pres.result + " " + pres.unit + " status " + pres.status);
      }
    }
    if (sys != null) {
      sys.printContent(out);
    }
  }


}
