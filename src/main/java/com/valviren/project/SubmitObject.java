/*
 * Base for parsed submissions: submit stores the raw table in submitData and then calls the
 * subclass's handleData, returning 1 whenever no exception is thrown.
 */
package com.valviren.project;

import java.util.Hashtable;

public abstract class SubmitObject
{
	protected int	 	sequence = 0;
	protected int	 	parent = 0;
    protected int       projectID = 0;

	protected Hashtable	submitData;


    public int getId() {
        return projectID;
    }

	public int submit(Hashtable sD) throws SubmitException {
		submitData = sD;
		// submitData must be set before this call, because subclasses read it inside handleData.
		handleData();
        return 1;
	}

    /*
     * extract the submitted data
     */
    protected abstract void handleData() throws SubmitException;
}
