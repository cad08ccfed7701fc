/*
 * Declares one method, deleteDir, taking a path string; implementations decide its effect.
 */
package org.jitsi.meet.update;

public interface DeleteFile
{
	void deleteDir(String path);
}
