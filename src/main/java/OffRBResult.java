import com.valviren.project.PCMark.PCMProject;

import java.io.File;

public class OffRBResult 
{
    // vars
    private PCMProject theProject;
    private String fileName;
    private String resultName;

    public OffRBResult(PCMProject theProject, String fileName) 
    {
	this.fileName = fileName;
	this.theProject = theProject;
	
	makeName();
    }
    
    private void makeName() 
    {
	// The name is the file name between the last separator and the last dot, e.g. /res/run1.pcm
	// gives run1. A name with no dot throws StringIndexOutOfBoundsException.
	resultName = this.fileName.substring(this.fileName.lastIndexOf(File.separator)+1, 
						  this.fileName.lastIndexOf("."));
    }
    
    public String getName() { return this.resultName; }    
    public String getFileName() { return this.fileName; }    
    public PCMProject getProject() { return this.theProject; }    
}
