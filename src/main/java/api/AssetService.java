package api;

public interface AssetService {
}
