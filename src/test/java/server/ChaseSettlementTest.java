package server;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A chase's settlement: a win with stopOnWin cancels and refunds its later issues, else they go on. */
public class ChaseSettlementTest {

    private static State.Bet[] chase(State s, boolean stopOnWin) {
        State.Account u = s.accounts.get("demo");
        State.Lottery l = s.lotteries.get(1);
        String second = l.previous(l.current()), first = l.previous(second);
        l.draws.put(first, "5,0,0,0,0");
        l.draws.put(second, "1,0,0,0,0");
        State.Bet[] bets = new State.Bet[2];
        String[] issues = {first, second};
        for (int i = 0; i < 2; i++) {
            bets[i] = new State.Bet(s.id(), u, l, issues[i], "101", "定位胆", "5,,,,", 2, 1, "1.0");
            bets[i].traceNo = "T1";
            bets[i].stopOnWin = stopOnWin;
            s.bets.add(bets[i]);
        }
        GameActions.settle(s, l);
        return bets;
    }

    @Test
    public void aWinStopsTheChaseOnlyWhenAsked() {
        State s = new State();
        State.Bet[] stopped = chase(s, true);
        assertEquals(1, stopped[0].status);
        assertEquals(3, stopped[1].status);
        assertEquals(1000 + 19.6 + 2, s.accounts.get("demo").balance, 0.001);

        State.Bet[] goingOn = chase(new State(), false);
        assertEquals(1, goingOn[0].status);
        assertEquals(2, goingOn[1].status);
    }
}
