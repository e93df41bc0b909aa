import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Vector;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Runs an action on the event thread while a watcher answers the modal dialogs it opens: a file
 * chooser gets the given files and is approved, a message pane is read and closed, and any other
 * dialog goes to the given handler, which must close it.
 */
class Dialogs
{
	final Vector messages = new Vector();
	private volatile boolean done = false;

	static Dialogs run(Runnable action, File[] choose, Consumer<JDialog> other) throws Exception
	{
		Dialogs d = new Dialogs();
		Thread watcher = new Thread(() -> {
			while (!d.done) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						try { SwingUtilities.invokeAndWait(() -> d.answer((JDialog) w, choose, other)); } catch (Exception e) { throw new RuntimeException(e); }
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		watcher.start();
		SwingUtilities.invokeAndWait(action);
		d.done = true;
		watcher.join();
		return d;
	}

	static Dialogs run(Runnable action) throws Exception
	{
		return run(action, null, null);
	}

	private void answer(JDialog dialog, File[] choose, Consumer<JDialog> other)
	{
		if (!dialog.isShowing())
			return;
		JOptionPane pane = (JOptionPane) find(dialog, JOptionPane.class);
		JFileChooser chooser = (JFileChooser) find(dialog, JFileChooser.class);
		if (pane != null) {
			messages.add(String.valueOf(pane.getMessage()));
			dialog.dispose();
		} else if (chooser != null) {
			if (chooser.isMultiSelectionEnabled())
				chooser.setSelectedFiles(choose);
			else
				chooser.setSelectedFile(choose[0]);
			chooser.approveSelection();
		} else if (other != null) {
			other.accept(dialog);
		}
	}

	/** The first component in the tree below c that the test accepts. */
	static Component find(Component c, Predicate<Component> test)
	{
		if (test.test(c))
			return c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				Component found = find(child, test);
				if (found != null)
					return found;
			}
		return null;
	}

	static Component find(Component c, Class type)
	{
		return find(c, type::isInstance);
	}

	/** The button with that text in the tree below c. */
	static AbstractButton button(Component c, String text)
	{
		return (AbstractButton) find(c, b -> b instanceof AbstractButton && text.equals(((AbstractButton) b).getText()));
	}
}
