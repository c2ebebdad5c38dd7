/*
 * Unchecked exception built on Spring's NestedRuntimeException. It carries a message and,
 * optionally, an underlying cause, so callers can throw it without declaring it.
 */
package com.d3.bi.basecommon.exception;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.NestedRuntimeException;

/**
 * ActionException for Action
 */
public class ActionException extends NestedRuntimeException {
    private final Log logger = LogFactory.getLog(ActionException.class);

    public ActionException(String msg) {
        super(msg);
    }

    public ActionException(String msg, Throwable ex) {
        super(msg, ex);
    }
}
