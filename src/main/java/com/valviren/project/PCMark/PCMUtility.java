/*
 * Static helpers that turn submitted strings into numbers: hex strings into doubles and ints, and
 * decimal values with an optional unit suffix into a chosen unit, using steps of 1024 for byte
 * sizes and 1000 for frequencies. Null and "N/A" inputs give 0 rather than an error, and
 * getSafeString supplies "N/A" for absent table values.
 */
package com.valviren.project.PCMark;

import java.util.Enumeration;
import java.util.Hashtable;

public class PCMUtility
{

  /**
   * Target-unit selectors for convertStrToNum: NO keeps the number as given, while K, M, G and T
   * rescale byte and Hz suffixes to their kilo, mega, giga or tera form.
   */
  public static final int NO = 1;
  public static final int K = 2;
  public static final int M = 3;
  public static final int G = 4;
  public static final int T = 5;


  /**
   * Keys are cast to String, so a table with other key types throws ClassCastException; each key
   * is followed by a newline, in the table's enumeration order.
   */
  public static String printHashKeys(Hashtable h)
  {

    StringBuffer sb = new StringBuffer();

    if (h == null) {
      return "";
    }

    Enumeration enu = h.keys();

    while (enu.hasMoreElements()) {
      sb.append( (String) enu.nextElement());
      sb.append( "\n");
    }

    return sb.toString();
  }


  public static double convertHex(String str)
  {
    if (str == null) {
      return 0.0d;
    }

    if (str.equals("N/A")) {
      return 0.0d;
    }

    double retval = 0;
    String lstr; // lower cased string
    int len;
    int expCount = 0;

    // Lower-casing lets "FF" and "ff" both give 255.
    lstr = str.toLowerCase();
    len = lstr.length();

    // every character, including '0' and non-hex ones, advances the exponent
    while (len > 0) {
      // Scans from the last character, so the character at position expCount weighs 16 to the
      // power expCount; for "1a", 'a' adds 10 and '1' adds 16, giving 26.
      switch (lstr.charAt(len - 1)) {
        case '0':
          break;

        case '1':
          retval += (1.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '2':
          retval += (2.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '3':
          retval += (3.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '4':
          retval += (4.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '5':
          retval += (5.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '6':
          retval += (6.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '7':
          retval += (7.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '8':
          retval += (8.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case '9':
          retval += (9.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case 'a':
          retval += (10.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case 'b':
          retval += (11.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case 'c':
          retval += (12.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case 'd':
          retval += (13.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case 'e':
          retval += (14.0d * Math.pow(2.0d, (4 * expCount)));
          break;

        case 'f':
          retval += (15.0d * Math.pow(2.0d, (4 * expCount)));
          break;

      } // switch

      expCount++;
      len--;
    } // while
    return retval;
  }


  public static double convertStrToNum(String str)
  {
    // Parses without unit conversion, so "512 MB" gives 512.
    return convertStrToNum(str, NO);
  } // convertStrToNum


  public static double convertStrToNum(String str, int desireUnit)
  {
    String enterUnit = null;
    double enterDouble = 0.0d;
    int exp = 0;

    if (str == null) {
      return 0d;
    }

    if (str.equals("N/A") || str.equals("")) {
      return 0d;
    }

    try {
      // Accepts a decimal comma, so "2,5" parses as 2.5, but "1,024.5" ends up with two dots and
      // fails.
      str = str.replace(',', '.');
      exp = str.indexOf(' ');
      // Only a space after the first character splits off a unit; with no such space the whole
      // string must be a number.
      if (exp > 0) {
        enterDouble = Double.valueOf(str.substring(0, exp)).doubleValue();
        enterUnit = str.substring(exp + 1);

        // An unrecognised unit, or NO, leaves the number as parsed; "512 MB" asked as G gives 0.5,
        // and "2 GHz" asked as M gives 2000.
        switch (desireUnit) {
          case NO:
              break;
          case K:

            if (enterUnit.equals("KB")) {
            } else if (enterUnit.equals("MB")) {
              enterDouble *= 1024;
            } else if (enterUnit.equals("GB")) {
              enterDouble *= (1024 * 1024);
            } else if (enterUnit.equals("TB")) {
              enterDouble *= (1024 * 1024 * 1024);
            } else if (enterUnit.equals("Hz")) {
              enterDouble /= 1000;
            } else if (enterUnit.equals("KHz")) {
            } else if (enterUnit.equals("MHz")) {
              enterDouble *= 1000;
            } else if (enterUnit.equals("GHz")) {
              enterDouble *= (1000 * 1000);
            } else if (enterUnit.equals("THz")) {
              enterDouble *= (1000 * 1000 * 1000);
            }
            break;

          case M:

            if (enterUnit.equals("KB")) {
              enterDouble /= 1024;
            } else if (enterUnit.equals("MB")) {
            } else if (enterUnit.equals("GB")) {
              enterDouble *= 1024;
            } else if (enterUnit.equals("TB")) {
              enterDouble *= (1024 * 1024);
            } else if (enterUnit.equals("Hz")) {
              enterDouble /= (1000 * 1000);
            } else if (enterUnit.equals("KHz")) {
              enterDouble /= 1000;
            } else if (enterUnit.equals("MHz")) {
            } else if (enterUnit.equals("GHz")) {
              enterDouble *= 1000;
            } else if (enterUnit.equals("THz")) {
              enterDouble *= (1000 * 1000);
            }
            break;

          case G:

            if (enterUnit.equals("KB")) {
              enterDouble /= (1024 * 1024);
            } else if (enterUnit.equals("MB")) {
              enterDouble /= 1024;
            } else if (enterUnit.equals("GB")) {
            } else if (enterUnit.equals("TB")) {
              enterDouble *= 1024;
            } else if (enterUnit.equals("Hz")) {
              enterDouble /= (1000 * 1000 * 1000);
            } else if (enterUnit.equals("KHz")) {
              enterDouble /= (1000 * 1000);
            } else if (enterUnit.equals("MHz")) {
              enterDouble /= 1000;
            } else if (enterUnit.equals("GHz")) {
            } else if (enterUnit.equals("THz")) {
              enterDouble *= 1000;
            }

            break;

          case T:

            if (enterUnit.equals("KB")) {
              enterDouble /= (1024 * 1024 * 1024);
            } else if (enterUnit.equals("MB")) {
              enterDouble /= (1024 * 1024);
            } else if (enterUnit.equals("GB")) {
              enterDouble /= 1024;
            } else if (enterUnit.equals("TB")) {
            } else if (enterUnit.equals("Hz")) {
              // The double literal keeps this divisor in floating point, because 1000 to the
              // fourth power overflows int. 1024^3 and 1000^3 still fit in int.
              enterDouble /= (1000.0d * 1000 * 1000 * 1000);
            } else if (enterUnit.equals("KHz")) {
              enterDouble /= (1000 * 1000 * 1000);
            } else if (enterUnit.equals("MHz")) {
              enterDouble /= (1000 * 1000);
            } else if (enterUnit.equals("GHz")) {
              enterDouble /= 1000;
            }

            break;

        } // switch

      } // if exp...
      else {
        enterDouble = Double.valueOf(str).doubleValue();
      }

    } catch (NumberFormatException nfe) {
      // Any parse failure yields -1, which callers cannot tell apart from a submitted "-1".
      enterDouble = -1.0;
    }

    return enterDouble;
  } // convertStrToNum


  public static int convertIDNumbers(String str)
  {
    int intNum = 0;
    double retval = 0;

    retval = convertHex(str);

    // Values above Integer.MAX_VALUE become MAX_VALUE minus the value, which is negative;
    // "80000000" is 2147483648 and becomes -1.
    if (retval > Integer.MAX_VALUE) {
      retval = Integer.MAX_VALUE - retval;
    }

    // Once the folded value is below Integer.MIN_VALUE, as for "100000000", the cast clamps it to
    // Integer.MIN_VALUE.
    intNum = (int) retval;

    return intNum;
  } // convertIDNumbers


  /**
   * Returns the value stored under the key, or "N/A" if there is none.
   */
  public static String getSafeString(String key, Hashtable source)
  {
    // source must not be null, and a value that is present but not a String throws
    // ClassCastException.
    String tmpValue = (String) source.get(key);

    if (tmpValue == null) {
      tmpValue = "N/A";
    }

    return tmpValue;
  } // getSafeString

}
