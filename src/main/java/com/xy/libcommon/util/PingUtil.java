/*
 * Runs the system ping command against a host and reduces its output to an average round-trip
 * time. The caller builds a PingEntity with the address, probe count, timeout and an output
 * buffer. ping strips any path and port, runs the process and copies every output line into that
 * buffer. It sets pingTime only when at least one line carried a time, and returns the same
 * entity.
 */
package com.xy.libcommon.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用系统 ping 命令测线路的延迟
 */
public class PingUtil {

    public static class PingResult {
        protected String ip;
        protected String pingTime;

        public String getIp() {
            return ip;
        }

        /**
         * 平均延迟(毫秒)，不通时为 null
         */
        public String getPingTime() {
            return pingTime;
        }
    }

    public static class PingEntity extends PingResult {
        private final int pingCount;
        private final int timeOut;
        private final StringBuffer resultBuffer;

        /**
         * ip may carry a path or port; ping trims both off before running.
         */
        public PingEntity(String ip, int pingCount, int timeOut, StringBuffer resultBuffer) {
            this.ip = ip;
            this.pingCount = pingCount;
            this.timeOut = timeOut;
            this.resultBuffer = resultBuffer;
        }

        public StringBuffer getResultBuffer() {
            return resultBuffer;
        }
    }

    /**
     * 执行 ping，输出记在 resultBuffer，延迟取 "time=" 的平均值
     */
    public static PingEntity ping(PingEntity entity) {
        String host = entity.ip;
        int slash = host.indexOf('/');
        // A slash after the first character cuts off a path: "example.com/api" becomes
        // "example.com".
        if (slash > 0) {
            host = host.substring(0, slash);
        }
        // ping takes the host alone: "127.0.0.1:8080" pings 127.0.0.1
        int colon = host.indexOf(':');
        if (colon > 0) {
            host = host.substring(0, colon);
        }
        Process process = null;
        try {
            // Arguments are passed as an array, so the host is a single argument and no shell
            // parses it; -c sets the probe count and -W the timeout value.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", String.valueOf(entity.pingCount), "-W", String.valueOf(entity.timeOut), host});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Takes the number after time= on any line; a line without it is only logged.
            Pattern pattern = Pattern.compile("time=([0-9.]+)");
            double total = 0;
            int count = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                entity.resultBuffer.append(line).append('\n');
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    total += Double.parseDouble(matcher.group(1));
                    count++;
                }
            }
            // Reading ends at end of output; waiting for exit here lets the process finish before
            // destroy.
            process.waitFor();
            if (count > 0) {
                // Replies of 20.4 and 23.1 ms average 21.75, which rounds to "22".
                entity.pingTime = String.valueOf(Math.round(total / count));
            }
        } catch (Exception e) {
            // Any failure, such as a missing ping binary, appends its message to the buffer and
            // leaves pingTime null.
            entity.resultBuffer.append(e.getMessage());
        } finally {
            if (process != null) {
                // Releases the child process on every path, including an exception in mid-read.
                process.destroy();
            }
        }
        return entity;
    }
}
