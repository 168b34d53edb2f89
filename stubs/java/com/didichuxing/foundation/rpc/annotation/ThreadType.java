// Stand-in for the RPC framework's thread choice: the thread that gets a request's callback.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
