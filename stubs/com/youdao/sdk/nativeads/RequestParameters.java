// Stand-in for YouDao's ad SDK request targeting: carries the location it is given.
package com.youdao.sdk.nativeads;

import android.location.Location;

public class RequestParameters {
    final Location location;

    RequestParameters(Location location) {
        this.location = location;
    }

    public static class Builder {
        private Location location;

        public Builder location(Location location) {
            this.location = location;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(location);
        }
    }
}
