package api;

public interface FeedService {
}
