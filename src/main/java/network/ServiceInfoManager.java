package network;

public interface ServiceInfoManager {
    /**
     * The id the services use for a program: the given id trimmed, "" when there is none.
     */
    String resolveProgramId(String programId);
}
