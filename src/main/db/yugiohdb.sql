-- Card database shipped as the asset "yugiohdb" (see CarddbAdapter). The build turns this file
-- into the SQLite file with sqlite3. Text columns never hold SQL NULL: the text "NULL" means none.
-- "?" ATK/DEF is stored as 9999. set_number is text read back with getInt, which takes a leading
-- zero for octal, so it is stored without one ("41"); ImageViewer pads it to three digits.
BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE sets (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    set_ini TEXT NOT NULL,
    full_set_name TEXT NOT NULL
);

INSERT INTO sets (set_ini, full_set_name) VALUES
    ('LTGY', 'Lord of the Tachyon Galaxy'),
    ('EXVC', 'Extreme Victory'),
    ('LODT', 'Light of Destruction'),
    ('FET', 'Flaming Eternity');

CREATE TABLE cards (
    _id INTEGER PRIMARY KEY AUTOINCREMENT,
    card_name TEXT NOT NULL,
    card_type TEXT NOT NULL,
    attribute_type TEXT NOT NULL,
    summon_material_requirements TEXT NOT NULL DEFAULT 'NULL',
    description TEXT NOT NULL DEFAULT 'NULL',
    spell_speed TEXT NOT NULL DEFAULT 'NULL',
    level_stars INTEGER NOT NULL DEFAULT 0,
    rank_stars INTEGER NOT NULL DEFAULT 0,
    atk_points INTEGER NOT NULL DEFAULT 0,
    def_points INTEGER NOT NULL DEFAULT 0,
    setini TEXT NOT NULL DEFAULT '',
    set_number TEXT NOT NULL DEFAULT '',
    card_number INTEGER NOT NULL DEFAULT 0,
    rarity TEXT NOT NULL DEFAULT 'Unknown',
    legal_state TEXT NOT NULL DEFAULT 'Unknown',
    card_edition TEXT NOT NULL DEFAULT 'Unlimited',
    series_name TEXT NOT NULL DEFAULT ''
);

-- Columns of every row below, in this order:
-- card_name, card_type, attribute_type, summon_material_requirements, description, spell_speed,
-- level_stars, rank_stars, atk_points, def_points, setini, set_number, card_number, rarity,
-- legal_state, series_name

-- Cards of the four sets that the simple search filters on.
INSERT INTO cards (card_name, card_type, attribute_type, summon_material_requirements, description, spell_speed, level_stars, rank_stars, atk_points, def_points, setini, set_number, card_number, rarity, legal_state, series_name) VALUES
('Neo Galaxy-Eyes Photon Dragon', 'Dragon/Xyz/Effect Monster', 'LIGHT', '3 Level 8 monsters', 'When Xyz Summoned with a Galaxy-Eyes Photon Dragon as material, negates the other face-up cards on the field. Detaching a material lets it attack again.', 'NULL', 0, 8, 4500, 3000, 'LTGY', '41', 39272762, 'Ultra Rare', 'Unlimited', 'Zexal'),
('Number 107: Galaxy-Eyes Tachyon Dragon', 'Dragon/Xyz/Effect Monster', 'LIGHT', '2 Level 8 monsters', 'At the start of the Battle Phase, detach a material to reset every other face-up monster on the field; it then grows stronger as its opponent uses effects.', 'NULL', 0, 8, 3000, 2500, 'LTGY', '44', 88177324, 'Ultra Rare', 'Unlimited', 'Zexal'),
('Fire Formation - Tenki', 'Continuous Spell Card', 'Spell', 'NULL', 'On activation, add one level 4 or lower Beast-Warrior from the deck to the hand. Beast-Warriors you control gain 100 ATK.', 'Spell Speed 1', 0, 0, 0, 0, 'LTGY', '71', 57103969, 'Secret Rare', 'Unlimited', 'Zexal'),
('T.G. Hyper Librarian', 'Spellcaster/Synchro/Effect Monster', 'DARK', '1 Tuner + 1 or more non-Tuner monsters', 'Each time a Synchro Monster is Synchro Summoned while this card is face-up, draw one card.', 'NULL', 5, 0, 2400, 1800, 'EXVC', '40', 90953320, 'Ultra Rare', 'Limited', '5D'),
('T.G. Striker', 'Warrior/Tuner/Effect Monster', 'EARTH', 'NULL', 'Can be Special Summoned from the hand when only the opponent controls monsters. When destroyed and sent to the Graveyard, search for a T.G. monster at the End Phase.', 'NULL', 2, 0, 800, 0, 'EXVC', '3', 61668670, 'Common', 'Limited', '5D'),
('Honest', 'Fairy/Effect Monster', 'LIGHT', 'NULL', 'Can return itself from the field to the hand. When a LIGHT monster you control battles, discard this card to add the opponent''s monster''s ATK to yours.', 'NULL', 4, 0, 1100, 1900, 'LODT', '9', 37742478, 'Super Rare', 'Limited', 'GX'),
('Judgment Dragon', 'Dragon/Effect Monster', 'LIGHT', 'NULL', 'Special Summoned only with 4 or more different Lightsworn monsters in the Graveyard. Pay 1000 Life Points to destroy every other card on the field.', 'NULL', 8, 0, 3000, 2600, 'LODT', '23', 57774843, 'Secret Rare', 'Unlimited', 'GX'),
('Charge of the Light Brigade', 'Spell Card', 'Spell', 'NULL', 'Send the top 3 cards of your deck to the Graveyard, then add one level 4 or lower Lightsworn monster from the deck to your hand.', 'Spell Speed 1', 0, 0, 0, 0, 'LODT', '53', 94886282, 'Super Rare', 'Limited', 'GX'),
('Sacred Phoenix of Nephthys', 'Winged Beast/Effect Monster', 'FIRE', 'NULL', 'When destroyed by a card effect, it returns in the next Standby Phase and destroys every Spell and Trap card on the field.', 'NULL', 6, 0, 2400, 1600, 'FET', '5', 61441708, 'Ultra Rare', 'Unlimited', 'YUGI'),
('Exodius the Ultimate Forbidden Lord', 'Warrior/Effect Monster', 'DARK', 'NULL', 'Special Summoned by returning every monster in your Graveyard to the deck. Gains 1000 ATK for each Normal Monster in your Graveyard; with all five Forbidden One pieces there, you win.', 'NULL', 10, 0, 9999, 0, 'FET', '22', 13893596, 'Ultra Rare', 'Unlimited', 'YUGI');

COMMIT;
