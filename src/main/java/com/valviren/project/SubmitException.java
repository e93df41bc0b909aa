/*
 * Checked exception raised when a submission cannot be parsed.
 */
package com.valviren.project;

public class SubmitException extends Exception
{
    public SubmitException() {

    }
    public SubmitException(String info) {
        super(info);
    }
}
