package org.jitsi.meet.update;

import androidx.core.a.b;

/**
 * Adds no members, so all behaviour comes from its superclass.
 */
public class DowFileProvider extends b{
}
