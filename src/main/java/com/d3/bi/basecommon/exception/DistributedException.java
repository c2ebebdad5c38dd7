/*
 * Unchecked exception built on Spring's NestedRuntimeException. It carries a message and,
 * optionally, the cause that triggered it, so code can throw it without a throws clause.
 */
package com.d3.bi.basecommon.exception;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.NestedRuntimeException;

/**
 * Distributed system Exception
 *
 */
public class DistributedException extends NestedRuntimeException {
    private final Log logger = LogFactory.getLog(DistributedException.class);

    public DistributedException(String msg) {
        super(msg);
    }

    public DistributedException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
