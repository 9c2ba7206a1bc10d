// Stand-in for the GCM Network Manager's periodic task (com.google.android.gms.gcm): the task service to run, the
// task's tag and its period in seconds. See GcmNetworkManager.
package com.google.android.gms.gcm;

public class PeriodicTask {
    final Class<? extends GcmTaskService> service;
    final String tag;
    final long period;

    PeriodicTask(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.period = builder.period;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> service;
        private String tag;
        private long period;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPeriod(long period) {
            this.period = period;
            return this;
        }

        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
