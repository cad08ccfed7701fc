package org.jitsi.meet.update;

import androidx.core.content.FileProvider;

/**
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
public class DowFileProvider extends FileProvider{
}
