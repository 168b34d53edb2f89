// Stand-in for the RPC framework's HTTP response type (only named by the response interceptor).
package com.didichuxing.foundation.net.rpc.http;

public class HttpRpcResponse {
}
