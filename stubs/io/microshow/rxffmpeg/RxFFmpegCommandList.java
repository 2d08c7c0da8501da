// Stand-in for RxFFmpeg's RxFFmpegCommandList (io.microshow.rxffmpeg, not served by the Maven
// registry here): collects the ffmpeg arguments (without the program name) in order.
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

public class RxFFmpegCommandList {
    private final List<String> args = new ArrayList<>();

    public RxFFmpegCommandList append(String arg) {
        args.add(arg);
        return this;
    }

    public String[] build() {
        return args.toArray(new String[0]);
    }
}
