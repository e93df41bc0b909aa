/*
 * Plain record of one test result, filled field by field by the details parser.
 */
package com.valviren.project.PCMark;

public class PCMScore
{
  public String family;
  public String name;
  public float result;
  public String unit;
  public int status;
  public String comment;
}
