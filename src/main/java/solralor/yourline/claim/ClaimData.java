package solralor.yourline.claim;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The server's chunk claims, their owners' trusted players and last-online times, saved with the
 * overworld. An owner offline longer than EXPIRY_MILLIS loses their claims when they are purged.
 */
public class ClaimData extends SavedData {
    private static final String NAME = "yourline_claims";
    /** How long an owner may stay away before their claims are purged: 30 days. */
    public static final long EXPIRY_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private final Map<Long, UUID> claims = new HashMap<>();
    private final Map<UUID, Set<UUID>> trusted = new HashMap<>();
    private final Map<UUID, Long> lastOnline = new HashMap<>();

    public static ClaimData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(ClaimData::load, ClaimData::new, NAME);
    }

    public static long chunkKey(int cx, int cz) {
        return ((long) cx << 32) | (cz & 0xFFFFFFFFL);
    }

    public Optional<UUID> getOwner(int cx, int cz) {
        return Optional.ofNullable(claims.get(chunkKey(cx, cz)));
    }

    public boolean isTrusted(UUID owner, UUID player) {
        return trusted.getOrDefault(owner, Set.of()).contains(player);
    }

    public int countClaims(UUID owner) {
        return (int) claims.values().stream().filter(owner::equals).count();
    }

    public Map<Long, UUID> getAllClaims() {
        return Collections.unmodifiableMap(claims);
    }

    /** Claims a free chunk, up to the limit the claim map shows; false where it is taken or the limit is reached. */
    public boolean claim(int cx, int cz, UUID owner) {
        if (claims.containsKey(chunkKey(cx, cz)) || countClaims(owner) >= ClientClaimCache.getMaxClaims())
            return false;
        claims.put(chunkKey(cx, cz), owner);
        m_77762_();
        return true;
    }

    /** Frees a chunk its owner claimed; false for anyone else's or a free one. */
    public boolean unclaim(int cx, int cz, UUID owner) {
        if (!owner.equals(claims.get(chunkKey(cx, cz))))
            return false;
        claims.remove(chunkKey(cx, cz));
        m_77762_();
        return true;
    }

    public void setTrusted(UUID owner, UUID player, boolean trust) {
        Set<UUID> set = trusted.computeIfAbsent(owner, k -> new HashSet<>());
        if (trust ? set.add(player) : set.remove(player))
            m_77762_();
    }

    /** The owner's trusted players, by id, with the names the server knows them by. */
    public Map<UUID, String> getTrustedNames(UUID owner, MinecraftServer server) {
        Map<UUID, String> names = new LinkedHashMap<>();
        for (UUID id : trusted.getOrDefault(owner, Set.of()))
            names.put(id, server.m_129927_().m_11002_(id).map(p -> p.getName()).orElse(id.toString()));
        return names;
    }

    public void updateLastOnline(UUID player) {
        lastOnline.put(player, System.currentTimeMillis());
        m_77762_();
    }

    /** Removes the claims and trust lists of every owner last online more than EXPIRY_MILLIS ago. */
    public void purgeExpired() {
        long now = System.currentTimeMillis();
        Set<UUID> expired = new HashSet<>();
        lastOnline.forEach((id, time) -> {
            if (now - time > EXPIRY_MILLIS)
                expired.add(id);
        });
        if (expired.isEmpty())
            return;
        claims.values().removeIf(expired::contains);
        expired.forEach(trusted::remove);
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        claims.forEach((key, owner) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128356_("chunk", key);
            entry.m_128362_("owner", owner);
            list.add(entry);
        });
        tag.m_128365_("claims", list);
        CompoundTag trust = new CompoundTag();
        trusted.forEach((owner, players) -> {
            ListTag ids = new ListTag();
            players.forEach(p -> {
                CompoundTag entry = new CompoundTag();
                entry.m_128362_("id", p);
                ids.add(entry);
            });
            trust.m_128365_(owner.toString(), ids);
        });
        tag.m_128365_("trusted", trust);
        CompoundTag online = new CompoundTag();
        lastOnline.forEach((id, time) -> online.m_128356_(id.toString(), time));
        tag.m_128365_("lastOnline", online);
        return tag;
    }

    public static ClaimData load(CompoundTag tag) {
        ClaimData data = new ClaimData();
        ListTag list = tag.m_128437_("claims", 10);
        for (int i = 0; i < list.size(); i++)
            data.claims.put(list.m_128728_(i).m_128454_("chunk"), list.m_128728_(i).m_128342_("owner"));
        CompoundTag trust = tag.m_128469_("trusted");
        for (String owner : trust.m_128431_()) {
            ListTag ids = trust.m_128437_(owner, 10);
            Set<UUID> set = data.trusted.computeIfAbsent(UUID.fromString(owner), k -> new HashSet<>());
            for (int i = 0; i < ids.size(); i++)
                set.add(ids.m_128728_(i).m_128342_("id"));
        }
        CompoundTag online = tag.m_128469_("lastOnline");
        for (String id : online.m_128431_())
            data.lastOnline.put(UUID.fromString(id), online.m_128454_(id));
        return data;
    }
}
