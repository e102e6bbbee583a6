package unnamed

class ProcessConfig {

    companion object{

        const val processVideoPath = "/storage/emulated/0/movies/process.mp4"
        const val maxDuration = 30

        val debug = false

        var mode = 1

        val pollIntervalMillis = 3000

        val retryCount = 10

        val maxWaitMillis = 3000

        val timeoutMillis = 30_000L

    }

}
