/*
 * Orders OffRBResult entries by one test's score, looked up by testString in each project's score
 * table. For the four named video playback tests, lower results sort first; for every other test,
 * higher results sort first. Scores with a nonzero status sort after successful ones.
 */
import com.valviren.project.PCMark.PCMProject;
import com.valviren.project.PCMark.PCMProjectDetails;
import com.valviren.project.PCMark.PCMScore;

import java.util.Comparator;
import java.util.Hashtable;

public class ProjectComparator implements Comparator {

	private String testString;

	public ProjectComparator(String testString) {
		this.testString = testString;
	}

	public int compare(Object arg1, Object arg2) {

		// The arguments are swapped, so score1 belongs to arg2. For a normal test where arg1
		// scores 50 and arg2 scores 40, 40 < 50 returns -1, and arg1 sorts first.
		OffRBResult offR1 = (OffRBResult) arg2;
		OffRBResult offR2 = (OffRBResult) arg1;

		PCMProject p1 = offR1.getProject();
		PCMProject p2 = offR2.getProject();

		PCMProjectDetails pd1 = p1.getProjectDetails();
		PCMProjectDetails pd2 = p2.getProjectDetails();	    

		Hashtable h1 = pd1.getAllScores();
		Hashtable h2 = pd2.getAllScores();

		// A project without this test has no entry, so its score is null and reading its status
		// throws NullPointerException.
		PCMScore score1 = (PCMScore) h1.get(testString);
		PCMScore score2 = (PCMScore) h2.get(testString);

		if(testString.equals("Video Performance_ASF Playback - Low")
				|| testString.equals("Video Performance_ASF Playback - High")
				|| testString.equals("Video Performance_DVD Playback - Low quality")
				|| testString.equals("Video Performance_DVD Playback - High quality") ) {

			// compare nums
			if( (score2.status == 0) && (score1.status == 0) ) {

				// lower results first
				if (score1.result < score2.result)
					return 1;
				if (score1.result > score2.result)
					return -1;
				return 0;
			}


			// A nonzero status marks a failed score. Two failed scores tie. If only arg2 failed
			// the result is -1, and if only arg1 failed it is 1, so failures go last.
			if( (score2.status != 0) && (score1.status != 0) )
				return 0;
			if(score1.status != 0)
				return -1;
			if(score2.status != 0)
				return 1;
			return 0;
		} else {

			if( (score2.status == 0) && (score1.status == 0) ) {

				// higher results first
				if (score1.result < score2.result)
					return -1;
				if (score1.result > score2.result)
					return 1;
				return 0;
			}

			if( (score2.status != 0) && (score1.status != 0) )
				return 0;
			if(score1.status != 0)
				return -1;
			if(score2.status != 0)
				return 1;
			return 0;

		}
	}
}
