package profile;

/** The signed-in user's profile data. */
public interface ProfileRepository {
}
