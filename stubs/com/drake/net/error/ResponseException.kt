// Stand-in for Drake's Net library (com.drake.net): the server answered with a failure: its
// message and code.
package com.drake.net.error

class ResponseException(val msg: String, val code: Int) : Exception(msg)
