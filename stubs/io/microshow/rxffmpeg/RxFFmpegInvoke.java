// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg, not served by the Maven registry
// here; it would ship ffmpeg built for Android). It runs the command with the static ffmpeg
// executable that the Maven packages ws.schild:jave-nativebin-linux64 and
// jave-nativebin-linux-arm64 ship as a class path resource (ws/schild/jave/nativebin/ffmpeg-<arch>,
// copied to the temp folder and made executable), reads ffmpeg's log for the input's Duration and
// the time= reached, and emits the progress; exit() stops the running command.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private volatile Process process;
    private volatile boolean exited;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs ffmpeg with these arguments on an IO thread; the items arrive on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void exit() {
        Process running = process;
        if (running != null) {
            exited = true;
            running.destroy();
        }
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws Exception {
        List<String> args = new ArrayList<>();
        args.add(ffmpeg().getPath());
        args.addAll(Arrays.asList(command));
        exited = false;
        Process running = new ProcessBuilder(args).redirectErrorStream(true).start();
        process = running;
        long duration = 0;
        String last = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(running.getInputStream()))) {
            // ffmpeg ends its progress lines with \r, which readLine also takes as a line end
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    last = line;
                }
                Matcher d = DURATION.matcher(line);
                if (duration == 0 && d.find()) {
                    duration = millis(d);
                }
                Matcher t = TIME.matcher(line);
                if (duration > 0 && t.find()) {
                    long time = millis(t);
                    emitter.onNext(new RxFFmpegProgress(false, (int) Math.min(100, time * 100 / duration), time));
                }
            }
        }
        int code = running.waitFor();
        process = null;
        if (exited) {
            emitter.onNext(new RxFFmpegProgress(true, 0, 0));
            emitter.onComplete();
        } else if (code != 0) {
            emitter.onError(new IOException(last));
        } else {
            emitter.onComplete();
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }

    /** The ffmpeg executable for this machine, copied out of the class path once. */
    private static synchronized File ffmpeg() throws IOException {
        String arch = System.getProperty("os.arch");
        String name = "aarch64".equals(arch) || "arm64".equals(arch) ? "ffmpeg-aarch64" : "ffmpeg-amd64";
        File file = new File(System.getProperty("java.io.tmpdir"), "rxffmpeg-" + name);
        if (!file.canExecute()) {
            try (InputStream in = RxFFmpegInvoke.class.getResourceAsStream("/ws/schild/jave/nativebin/" + name)) {
                if (in == null) {
                    throw new IOException("no ffmpeg executable " + name + " on the class path");
                }
                File part = new File(file.getPath() + ".part");
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                part.setExecutable(true);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return file;
    }
}
