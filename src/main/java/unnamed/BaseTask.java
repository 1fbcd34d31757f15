package unnamed;

/**
 * A unit of work the download manager hands to its pool: a downloader runs its transfer in run().
 */
public abstract class BaseTask implements Runnable {
}
