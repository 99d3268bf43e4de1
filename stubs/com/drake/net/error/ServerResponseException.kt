// Stand-in for Drake's Net library (com.drake.net): the server failed (HTTP 5xx).
package com.drake.net.error

class ServerResponseException(val code: Int) : Exception("HTTP $code")
