package api;

public interface AuthService {
}
