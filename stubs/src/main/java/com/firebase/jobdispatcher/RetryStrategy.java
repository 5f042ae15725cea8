// Stand-in for Firebase JobDispatcher's RetryStrategy: accepted, jobs are not retried.
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();
}
