package repository;

/** The application's data repository handle. */
public interface Repository {
}
