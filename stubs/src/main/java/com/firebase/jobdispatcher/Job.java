// Stand-in for Firebase JobDispatcher's Job: service, tag, recurrence, trigger and extras; the other settings are accepted and not used.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job {
    Class<? extends JobService> service;
    String tag;
    boolean recurring;
    Trigger trigger;
    Bundle extras = new Bundle();

    public static final class Builder {
        private final Job job = new Job();

        public Builder setService(Class<? extends JobService> service) {
            job.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            job.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            job.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            job.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        public Builder setConstraints(int... constraints) {
            return this;
        }

        public Builder setExtras(Bundle extras) {
            job.extras = extras;
            return this;
        }

        public Job build() {
            // Unlike the library, which checks the job and throws when service or tag is missing,
            // this returns it unchecked, and later setter calls still change it.
            return job;
        }
    }
}
