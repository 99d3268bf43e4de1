// Stand-in for Drake's Net library (com.drake.net): the server refused the request (HTTP 4xx).
package com.drake.net.error

class RequestParamsException(val code: Int) : Exception("HTTP $code")
