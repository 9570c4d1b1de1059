// Stand-in for Glide's disk cache strategies: either one caches the fetched image on disk.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    DATA, ALL
}
