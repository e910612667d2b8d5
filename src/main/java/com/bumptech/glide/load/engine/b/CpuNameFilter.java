package com.bumptech.glide.load.engine.b;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuNameFilter
    implements FilenameFilter
{
    final Pattern a;

    CpuNameFilter(Pattern pattern)
    {
        a = pattern;
    }

    /**
     * Only names matching the whole pattern pass; a partial match is rejected.
     */
    @Override
    public final boolean accept(File file, String s)
    {
        return a.matcher(s).matches();
    }
}
