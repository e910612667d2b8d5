/*
 * Accepts a directory entry only when its whole name matches the given regular expression; the
 * parent directory argument is never consulted.
 */
package com.bumptech.glide.load.engine.b;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuNameFilter
    implements FilenameFilter
{
    final Pattern cpuNamePattern;

    CpuNameFilter(Pattern pattern)
    {
        cpuNamePattern = pattern;
    }

    @Override
    public final boolean accept(File file, String name)
    {
        return cpuNamePattern.matcher(name).matches();
    }
}
